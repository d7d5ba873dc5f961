/*
 * Handles a click on the first answer: takes entry 0 of the index list as the answer index, checks
 * it against the current question, then has the screen show the result for answer 1.
 */
package com.velronix.quizlibrary;

import android.view.View;

import java.util.ArrayList;

/**
 * Handles the onClick event of 1st answer
 */
final class AnswerClickListener1 implements View.OnClickListener {
	final QuizScreenQuestionScreenBase screen;
	final AppInitializer initializer;
	final ArrayList answerIndexes;
	
	AnswerClickListener1(QuizScreenQuestionScreenBase screen,
						AppInitializer initializer,
						ArrayList answerIndexes) {
		this.screen = screen;
		this.initializer = initializer;
		this.answerIndexes = answerIndexes;
	}
	
	@Override
	public final void onClick(View v) {
		boolean isCorrect = initializer.checkAnswer(((Integer) answerIndexes.get(0)).intValue());
		screen.showAnswerResult(isCorrect, 1);
	}
}
