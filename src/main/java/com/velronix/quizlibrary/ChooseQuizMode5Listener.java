package com.velronix.quizlibrary;

import android.view.View;

/**
 * Start the quiz in mode 5
 */
final class ChooseQuizMode5Listener implements View.OnClickListener {
	final QuizScreenChooseQuizBase config;
	final int numQuestions;
	
	ChooseQuizMode5Listener( QuizScreenChooseQuizBase config,
							 int numQuestions) {
		this.config = config;
		this.numQuestions = numQuestions;
	}
	
	/**
	 * Starts the quiz in mode 5 with the question count fixed at construction.
	 */
	@Override
	public final void onClick(View v) {
		config.startQuiz(
								   numQuestions,
								   5);
	}
}
