// Stand-in for a second ad SDK's click type; only com.bravotra.sdk.a.c names it.
package com.bravotra.sdk.a;

public final class a {
}
