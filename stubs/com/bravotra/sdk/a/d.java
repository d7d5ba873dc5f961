// Stand-in for a second ad SDK's URL type; only com.bravotra.sdk.a.c names it.
package com.bravotra.sdk.a;

public final class d {
}
