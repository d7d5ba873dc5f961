/*
 * Click handler that starts a quiz on the given screen in mode 2, with the question count fixed
 * when the listener is built.
 */
package com.velronix.quizlibrary;

import android.view.View;

/**
 * Start the quiz in mode 2
 */
final class ChooseQuizMode2Listener implements View.OnClickListener {
	final QuizScreenChooseQuizBase screen;
	final int numQuestions;
	
	ChooseQuizMode2Listener( QuizScreenChooseQuizBase screen,
							 int numQuestions) {
		this.screen = screen;
		this.numQuestions = numQuestions;
	}
	
	@Override
	public final void onClick(View v) {
		screen.startQuiz(
								   numQuestions,
								   2);
	}
}
