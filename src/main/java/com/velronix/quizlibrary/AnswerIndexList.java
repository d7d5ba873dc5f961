package com.velronix.quizlibrary;

import java.util.ArrayList;

/**
 * Provides indexes of possible answers to the question
 */
final class AnswerIndexList extends ArrayList {
	final QuizScreenQuestionScreenBase screen;
	
	AnswerIndexList(QuizScreenQuestionScreenBase screen) {
		super();
		
		this.screen = screen;

		// Starts as the identity mapping 0..3, so button N picks answer N-1 unless the list is
		// reordered.
		add(Integer.valueOf(0));
		add(Integer.valueOf(1));
		add(Integer.valueOf(2));
		add(Integer.valueOf(3));
	}
}
