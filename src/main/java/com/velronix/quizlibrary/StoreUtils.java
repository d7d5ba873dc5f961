/*
 * Reads which app store the manifest metadata names, builds the Amazon link, and checks the build
 * strings for a Kindle Fire.
 */
package com.velronix.quizlibrary;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class StoreUtils {
    /**
     * Built once when the class loads, so a later change to AppConfig.packageName does not reach
     * it.
     */
    static final String amazonUrl = "http://www.amazon.com/gp/mas/dl/android?p=" + AppConfig.packageName + "&showAll=1";

    public static int getAppStore(final Context context) {
        int value = 0;

        try {
            final ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(AppConfig.packageName, PackageManager.GET_META_DATA);
            // Returns 1 only when the "app_store" value equals the Amazon marker; the Google
            // marker, any other value, a missing key or no metadata bundle (the
            // NullPointerException) all give 0.
            final String storeMetadata = appInfo.metaData.getString("app_store");
            if (storeMetadata.compareTo("app_store_amazon") == 0) {
                value = 1;
            } else if (storeMetadata.compareTo("app_store_google") == 0) {
                value = 0;
            }
        } catch (final PackageManager.NameNotFoundException e) {
            value = 0;
        } catch (final NullPointerException e) {
            value = 0;
        }

        return value;
    }

    public static void trace() {
    }

    public static void traceMinimum() {
    }

    public static boolean isKindleFire() {
        // Both strings must match exactly, case included.
        return Build.MANUFACTURER.compareTo("Amazon") == 0 && Build.MODEL.compareTo("Kindle Fire") == 0;
    }
}
