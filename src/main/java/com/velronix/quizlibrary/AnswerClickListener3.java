/*
 * Handles a click on the third answer: takes entry 2 of the index list as the answer index, checks
 * it against the current question, then has the screen show the result for answer 3.
 */
package com.velronix.quizlibrary;

import android.view.View;

import java.util.ArrayList;

/**
 * Handles the onClick event of 3rd answer
 */
final class AnswerClickListener3 implements View.OnClickListener {
	final QuizScreenQuestionScreenBase screen;
	final AppInitializer initializer;
	final ArrayList answerIndexes;
	
	AnswerClickListener3(QuizScreenQuestionScreenBase screen,
						AppInitializer initializer,
						ArrayList answerIndexes) {
		this.screen = screen;
		this.initializer = initializer;
		this.answerIndexes = answerIndexes;
	}
	
	@Override
	public final void onClick(View v) {
		boolean isCorrect = initializer.checkAnswer(((Integer) answerIndexes.get(2)).intValue());
		screen.showAnswerResult(isCorrect, 3);
	}
}
