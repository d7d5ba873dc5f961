/*
 * Opens a store search for the publisher's apps: the market search URI when getAppStore returns 0,
 * otherwise StoreUtils.amazonUrl.
 */
package com.velronix.quizlibrary;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class SearchButtonClickListener implements View.OnClickListener {
    final QuizScreenQuizStartBase screen;

    SearchButtonClickListener(final QuizScreenQuizStartBase screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(final View v) {
        final int appStore = StoreUtils.getAppStore(screen);

        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(appStore == 0 ? "market://search?q=pub:Example+Studio" : StoreUtils.amazonUrl));
        // Runs the store app in its own task; if no app handles the URI, the exception below is
        // ignored and the click does nothing.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            screen.startActivity(intent);
        } catch (final ActivityNotFoundException e) {
        }
    }
}
