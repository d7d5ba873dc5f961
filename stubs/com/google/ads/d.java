// Stand-in for the ad SDK's ad request: it keeps the test devices, keywords and location set on it.
package com.google.ads;

import android.location.Location;

import java.util.HashSet;
import java.util.Set;

public class d {
    /** The test device id that stands for the emulator. */
    public static final String a = "TEST_EMULATOR";

    private final Set<String> testDevices = new HashSet<String>();
    private final Set keywords = new HashSet();
    private Location location;

    /** Adds a test device id. */
    public void a(String testDevice) {
        testDevices.add(testDevice);
    }

    /** Adds keywords. */
    public void b(Set keywords) {
        this.keywords.addAll(keywords);
    }

    public void a(Location location) {
        this.location = location;
    }
}
