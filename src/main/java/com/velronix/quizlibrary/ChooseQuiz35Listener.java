/*
 * Click handler that asks its screen to start a quiz of 35 questions in mode 2.
 */
package com.velronix.quizlibrary;

import android.view.View;

/**
 * Start the quiz with 35 questions in mode 2
 */
final class ChooseQuiz35Listener implements View.OnClickListener {
	final QuizScreenChooseQuizBase screen;
	
	ChooseQuiz35Listener(QuizScreenChooseQuizBase screen) {
		this.screen = screen;
	}
	@Override
	public final void onClick(View v) {
		screen.startQuiz(
									     35, 
										 2);
	}
}
