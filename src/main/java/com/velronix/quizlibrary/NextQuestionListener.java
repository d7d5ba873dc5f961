/*
 * Advances the shared quiz state on click. If another question comes back, the screen clears its
 * choice drawables and shows it; once the round is used up, the screen opens the results action
 * and finishes itself.
 */
package com.velronix.quizlibrary;

import android.content.Intent;
import android.view.View;

final class NextQuestionListener implements View.OnClickListener {
	final QuizScreenQuestionScreenBase screen;
	
	NextQuestionListener(QuizScreenQuestionScreenBase screen) {
		this.screen = screen;
	}
	
	@Override
    public final void onClick(View v) {		
    	AppInitializer instance = AppInitializer.getInstance();
    	QuizData question = instance.nextQuestion();

    	if (question != null) {
    		screen.clearChoiceDrawables();
    		screen.showQuestion( question.getTitle(), question.getAnswers()); 
    	} else {
    		Intent intent = new Intent(AppConfig.showResultsAction);
    		screen.startActivity(intent);
    		screen.finish();
    	}
    }
}
