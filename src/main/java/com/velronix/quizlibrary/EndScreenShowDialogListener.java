/*
 * On click, asks the end screen to show its dialog with id 0, which EndScreenRemoveDialogListener
 * removes.
 */
package com.velronix.quizlibrary;

import android.view.View;

final class EndScreenShowDialogListener implements View.OnClickListener {
    final QuizScreenQuizEndBase screen;

    EndScreenShowDialogListener(final QuizScreenQuizEndBase screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(final View v) {
        screen.showDialog(0);
    }
}
