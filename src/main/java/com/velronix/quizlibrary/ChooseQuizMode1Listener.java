package com.velronix.quizlibrary;

import android.view.View;

/**
 * Start the quiz in mode 1
 */
final class ChooseQuizMode1Listener implements View.OnClickListener {
	/**
	 * The screen that starts the quiz when the button is clicked.
	 */
	final QuizScreenChooseQuizBase screen;
	final int numQuestions;
	
	ChooseQuizMode1Listener( QuizScreenChooseQuizBase screen,
							 int numQuestions) {
		this.screen = screen;
		this.numQuestions = numQuestions;
	}
	
	
	/**
	 * Starts the quiz in mode 1 with the question count fixed at construction.
	 */
	@Override
	public final void onClick(View v) {
		screen.startQuiz(
								   numQuestions,
								   1);
	}
}
