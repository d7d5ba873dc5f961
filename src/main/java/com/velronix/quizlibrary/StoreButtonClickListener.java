/*
 * Opens the store page for AppConfig.packageName: a market details URI when getAppStore returns 0,
 * otherwise the Amazon web page for that package.
 */
package com.velronix.quizlibrary;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class StoreButtonClickListener implements View.OnClickListener {
    final QuizScreenQuizStartBase screen;

    StoreButtonClickListener(final QuizScreenQuizStartBase screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(final View v) {
        // Read at click time, so a change to AppConfig.packageName takes effect on the next click.
        final String packageName = AppConfig.packageName;
        final int appStore = StoreUtils.getAppStore(screen);

        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse((appStore == 0 ? "market://details?id=" : "http://www.amazon.com/gp/mas/dl/android?p=") + packageName));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // If no app can handle the URI, ActivityNotFoundException is swallowed and nothing opens.
        try {
            screen.startActivity(intent);
        } catch (final ActivityNotFoundException e) {
        }
    }
}
