package com.velronix.quizlibrary;

import android.view.View;

/**
 * Start the quiz with 35 questions in mode 2
 */
final class ChooseQuiz35Listener implements View.OnClickListener {
	final QuizScreenChooseQuizBase config;
	
	ChooseQuiz35Listener(QuizScreenChooseQuizBase config) {
		this.config = config;
	}
	/**
	 * The count of 35 is a request; start() lowers it to the number of stored questions.
	 */
	@Override
	public final void onClick(View v) {
		config.startQuiz(
									     35, 
										 2);
	}
}
