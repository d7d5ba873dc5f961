/*
 * Click handler that opens the verb reference screen, using the stored quiz start activity both as
 * the Intent's context and to launch it.
 */
package com.synotix.englishgrammarverbsquizad;

import android.content.Intent;
import android.view.View;

final class OpenVerbReferenceListener implements View.OnClickListener {
	final QuizScreenQuizStart quizStart;

	OpenVerbReferenceListener(QuizScreenQuizStart start) {
		this.quizStart = start;
	}	
	
    @Override
    public final void onClick(View view) {
    	final Intent intent = new Intent(this.quizStart, QuizScreenVerbReference.class);
    	this.quizStart.startActivity(intent);
    }

}
