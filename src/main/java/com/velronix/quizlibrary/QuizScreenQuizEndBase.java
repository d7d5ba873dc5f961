/*
 * Runs the screen shown after a quiz ends, reading the score from the AppInitializer instance. The
 * home button uses the shared clickListener, the review button opens the incorrect-answer list
 * only when some answer was wrong, and a tap on the summary area goes through
 * EndScreenShowDialogListener. Dialog id 0 is the summary built in onCreateDialog. Back releases
 * the instance before returning to the start screen.
 */
package com.velronix.quizlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class QuizScreenQuizEndBase extends Activity {
	
	// Common click listener for the home button.
	
	protected View.OnClickListener clickListener = new RestartQuizListener(this);
	protected Button homeButton = null;
	protected Button reviewButton = null;

	@Override
	public void onBackPressed() {
		// Go to start screen, ending the run as the home button does.
		AppInitializer.release();
		
		// REORDER_TO_FRONT brings an existing start screen forward instead of stacking a new one,
		// and finish removes this end screen.
		Intent intent = new Intent(AppConfig.startAction);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState){		
		super.onCreate(savedInstanceState);
		
		// Show the end screen.
		
		this.setContentView(QuizLayout.quizEndScreen);
		
		// Listen for the common homeButton to be clicked.
		
		homeButton = (Button) this.findViewById(QuizId.homeButton);
		if (homeButton != null) {
			homeButton.setHapticFeedbackEnabled(true);
			homeButton.setOnClickListener(this.clickListener);
		}
				
		// Set up the Review button for this screen.
		
		reviewButton = (Button) this.findViewById(QuizId.reviewButton);
		if (reviewButton != null) {
			
			AppInitializer init = AppInitializer.getInstance();
			
			if (init != null) {
				int numCorrect = init.getNumCorrect();			
				// A perfect score hides the review button with INVISIBLE, which keeps its space in
				// the layout; with no instance, the button stays visible but has no listener.
				if (numCorrect == init.getNumQuestions()) {
					reviewButton.setVisibility(View.INVISIBLE);
				} else {
					reviewButton.setHapticFeedbackEnabled(true);
					reviewButton.setOnClickListener(new ShowIncorrectListener(this));
				}
			}
		}
		
		// Recognize taps on the summary info.
		
		View infoButton = this.findViewById(QuizId.summaryInfo);		
		if (infoButton != null) {
			infoButton.setOnClickListener(new EndScreenShowDialogListener(this));
		}
	}	
    
    @Override
	protected Dialog onCreateDialog(int id) {
    	AlertDialog alertDialog;
		
    	switch (id) {
    	
    	case 0: {
    		
    		LayoutInflater inflater = 				
    			(LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
    		 
    		View layout = inflater.inflate(QuizLayout.summaryDialog,
    		                               (ViewGroup) findViewById(QuizId.summaryDialogRoot));
    		 
    		 AlertDialog.Builder builder = new AlertDialog.Builder(this);
    		 builder.setView(layout);
    		 
    		 // Taps on the summary content itself go to EndScreenRemoveDialogListener.
    		 layout.setOnClickListener(new EndScreenRemoveDialogListener(this));
    		 
    		 alertDialog = builder.create();
    	}
    	break;
    	    	
    	default:
    		// Any other id returns null, so no dialog is shown for it.
    		alertDialog = null;    	
    	}    	
    	return alertDialog;		
	}
}
