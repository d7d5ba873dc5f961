package com.velronix.quizlibrary;

import android.view.View;

/**
 * Start the quiz with 50 questions in mode 2
 */
final class ChooseQuiz50Listener implements View.OnClickListener {
	final QuizScreenChooseQuizBase config;
	
	ChooseQuiz50Listener(QuizScreenChooseQuizBase config) {
		this.config = config;
	}
	/**
	 * The count of 50 is a request; start() lowers it to the number of stored questions.
	 */
	@Override
	public final void onClick(View v) {
		config.startQuiz(
									     50, 
										 2);
	}
}
