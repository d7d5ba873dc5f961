/*
 * Dialog button handler that cancels the dialog, sends the question screen back to the start
 * screen, and then finishes that screen.
 */
package com.velronix.quizlibrary;

import android.content.DialogInterface;

final class QuitConfirmListener implements DialogInterface.OnClickListener {
	final QuizScreenQuestionScreenBase screen;
	
	QuitConfirmListener(QuizScreenQuestionScreenBase screen) {
		this.screen = screen;
	}
	
	@Override
    public final void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
		
		screen.goToStartScreen();

		screen.finish();
    }
}
