package com.velronix.quizlibrary;

import android.view.View;

/**
 * Start the quiz with 25 questions in mode 2
 */
final class ChooseQuiz25Listener implements View.OnClickListener {
	final QuizScreenChooseQuizBase config;
	
	ChooseQuiz25Listener(QuizScreenChooseQuizBase config) {
		this.config = config;
	}
	/**
	 * The count of 25 is a request; start() lowers it to the number of stored questions.
	 */
	@Override
	public final void onClick(View v) {
		config.startQuiz(
									     25, 
										 2);
	}
}
