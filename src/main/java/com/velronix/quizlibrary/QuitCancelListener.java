/*
 * Dialog button handler that only cancels the dialog, so the question screen and the quiz state
 * stay as they are.
 */
package com.velronix.quizlibrary;

import android.content.DialogInterface;

final class QuitCancelListener implements DialogInterface.OnClickListener {
	final QuizScreenQuestionScreenBase screen;
	
	QuitCancelListener(QuizScreenQuestionScreenBase screen) {
		this.screen = screen; 
	}
	
	@Override
    public final void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
    }
}
