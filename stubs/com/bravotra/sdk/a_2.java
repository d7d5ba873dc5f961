// Stand-in for a second ad SDK's banner type; only com.bravotra.sdk.a.c names it.
package com.bravotra.sdk;

public final class a_2 {
}
