/*
 * On click, asks the end screen to remove its dialog with id 0, the same dialog
 * EndScreenShowDialogListener shows.
 */
package com.velronix.quizlibrary;

import android.view.View;

final class EndScreenRemoveDialogListener implements View.OnClickListener {
    final QuizScreenQuizEndBase screen;

    EndScreenRemoveDialogListener(final QuizScreenQuizEndBase screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(final View v) {
        screen.removeDialog(0);
    }
}
