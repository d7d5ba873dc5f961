package com.velronix.quizlibrary;

import android.view.View;

/**
 * Start the quiz in mode 1
 */
final class ChooseQuizMode1Listener implements View.OnClickListener {
	/**
	 * The screen passed to startQuiz when the button is clicked.
	 */
	final QuizScreenChooseQuizBase config;
	final int numQuestions;
	
	ChooseQuizMode1Listener( QuizScreenChooseQuizBase config,
							 int numQuestions) {
		this.config = config;
		this.numQuestions = numQuestions;
	}
	
	
	/**
	 * Starts the quiz in mode 1 with the question count fixed at construction.
	 */
	@Override
	public final void onClick(View v) {
		config.startQuiz(
								   numQuestions,
								   1);
	}
}
