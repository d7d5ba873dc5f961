// Stand-in for a second ad SDK's mode type; only com.bravotra.sdk.a.b names it.
package com.bravotra.sdk;

public enum o {
    LIVE
}
