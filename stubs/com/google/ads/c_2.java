// Stand-in for the ad SDK's listener interface: a() is called when an ad has arrived.
package com.google.ads;

public interface c_2 {
    void a();
}
