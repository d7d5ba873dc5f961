/*
 * Click handler that starts a quiz on the given screen in mode 6, with the question count fixed
 * when the listener is built.
 */
package com.velronix.quizlibrary;

import android.view.View;

/**
 * Start the quiz in mode 6
 */
final class ChooseQuizMode6Listener implements View.OnClickListener {
	final QuizScreenChooseQuizBase screen;
	final int numQuestions;
	
	ChooseQuizMode6Listener( QuizScreenChooseQuizBase screen,
							 int numQuestions) {
		this.screen = screen;
		this.numQuestions = numQuestions;
	}
	
	@Override
	public final void onClick(View v) {
		screen.startQuiz(
								   numQuestions,
								   6);
	}
}
