/*
 * Opens a fresh AboutDialog on each click, using the start screen both as the dialog's parent and
 * as its context.
 */
package com.velronix.quizlibrary;

import android.view.View;

final class AboutButtonClickListener implements View.OnClickListener {
    final QuizScreenQuizStartBase screen;

    AboutButtonClickListener(final QuizScreenQuizStartBase screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(final View v) {
        final AboutDialog dlg = new AboutDialog(screen, screen);
        dlg.show();
    }
}
