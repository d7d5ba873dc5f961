/*
 * Click handler that opens the incorrect-answers action from the quiz end screen and, unlike
 * restart, leaves that screen running.
 */
package com.velronix.quizlibrary;

import android.content.Intent;
import android.view.View;

final class ShowIncorrectListener implements View.OnClickListener {
	final QuizScreenQuizEndBase screen;
	
	ShowIncorrectListener(QuizScreenQuizEndBase screen) {
		this.screen = screen;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(AppConfig.showIncorrectAction);
    	screen.startActivity(intent);
	}
}
