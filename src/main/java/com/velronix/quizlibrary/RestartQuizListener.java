/*
 * Click handler on the quiz end screen that drops the shared quiz state, so the next create builds
 * a freshly shuffled one. It then opens the start action and finishes itself.
 */
package com.velronix.quizlibrary;

import android.content.Intent;
import android.view.View;

final class RestartQuizListener implements View.OnClickListener {
	final QuizScreenQuizEndBase screen;
	
	RestartQuizListener(QuizScreenQuizEndBase screen) {
		this.screen = screen;
	}
	
	@Override
	public final void onClick(View v) {
		//Need to recreate the AppInitializer object
    	AppInitializer.release();
    	
    	Intent intent = new Intent(AppConfig.startAction);
    	intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	screen.startActivity(intent);
        screen.finish();
	}
}
