package com.synotix.englishgrammarverbsquizad;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app the way Android does (README: the start command): resolves the manifest's
 * MAIN/LAUNCHER activity, starts it and prints the labels of the buttons its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // Each label is printed in brackets, so an empty label still shows as [].
        Activity activity = Screens.launch();
        System.out.println("Started " + activity.getClass().getName());
        for (String label : Screens.labels(activity)) {
            System.out.println("[" + label + "]");
        }
    }
}
