/*
 * Shows the quiz setup screen for the QuizConfigParcelable passed under the "config" extra. Type 0
 * reveals three mode buttons, and type 1 reveals up to six category buttons labelled from the
 * config; any other type, or a missing config, leaves the layout with nothing wired. The click
 * listeners get this activity, and startQuiz hands the chosen count, category and the same config
 * to the question screen.
 */
package com.velronix.quizlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class QuizScreenChooseQuizBase extends Activity {

	QuizConfigParcelable config = null;
	
	// Start the question screen with the given number of questions and category.
	
	final void startQuiz(int numQuestions, int category) {
		// The extra keys "numQuestions", "category" and "config" are the ones the question screen
		// reads; finishing afterwards keeps back navigation from returning to this chooser.
		Intent intent = new Intent(AppConfig.showQuestionAction);
		intent.putExtra("numQuestions", numQuestions);
		intent.putExtra("category", category);
		intent.putExtra("config", config);
		startActivity(intent);
		finish();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);

		this.setContentView(QuizLayout.chooseQuizScreen);
		
		Intent intent = this.getIntent();
		
		config = intent.getParcelableExtra("config");
		
		// Without a config, no button is shown or given a listener, so the screen does nothing.
		if (config != null) {
			
			switch (config.getType()) {
			
			case 0:

				// Set up click listeners for each of the quiz mode buttons.

				Button btnNew = (Button) findViewById(QuizId.modeNewButton);
				// Each button is checked for null, so a layout that lacks it is skipped rather
				// than crashing.
				if (btnNew != null) {
					btnNew.setVisibility(View.VISIBLE);
					btnNew.setHapticFeedbackEnabled(true);
					btnNew.setOnClickListener(new ChooseQuiz25Listener(this));
				}
				Button btnRepeat = (Button) findViewById(QuizId.modeContinueButton);
				if (btnRepeat != null) {
					btnRepeat.setVisibility(View.VISIBLE);
					btnRepeat.setHapticFeedbackEnabled(true);
					btnRepeat.setOnClickListener(new ChooseQuiz35Listener(this));
				}
				Button btnReview = (Button) findViewById(QuizId.modeReviewButton);
				if (btnReview != null) {
					btnReview.setVisibility(View.VISIBLE);
					btnReview.setHapticFeedbackEnabled(true);
					btnReview.setOnClickListener(new ChooseQuiz50Listener(this));
				}				
				break;
				
			case 1:
				// Set up click listeners for each of the category buttons. We must
				// make sure the button is visible before we set the constraints.

				int maxQuestions = config.getNumQuestions();				
				// Every category listener is built with the config's question count, so all
				// categories share one quiz length.
				int numCategories = config.getNumCategories();
				String[] categories = config.getCategories();
				
				// These asserts run only when assertions are enabled; otherwise a categories array
				// shorter than numCategories fails at the first missing index.
				assert(numCategories > 0);
				assert(categories.length == numCategories);
				
				Button btnCat1 = (Button) findViewById(QuizId.categoryButton1);
				if (btnCat1 != null) {
					btnCat1.setVisibility(View.VISIBLE);
					btnCat1.setHapticFeedbackEnabled(true);
					btnCat1.setText(categories[0]);
					btnCat1.setOnClickListener(new ChooseQuizMode1Listener(this, maxQuestions));
				}
				// The nested checks reveal buttons 2 to 6 one by one while numCategories allows.
				// For example, a count of 3 wires buttons 1 to 3 and leaves 4 to 6 as the layout
				// set them, and counts above six still wire only six.
				if (numCategories > 1) {
					Button btnCat2 = (Button) findViewById(QuizId.categoryButton2);
					if (btnCat2 != null) {
						btnCat2.setVisibility(View.VISIBLE);
						btnCat2.setHapticFeedbackEnabled(true);
						btnCat2.setText(categories[1]);
						btnCat2.setOnClickListener(new ChooseQuizMode2Listener(this, maxQuestions));
					}
					if (numCategories > 2) {
						Button btnCat3 = (Button) findViewById(QuizId.categoryButton3);
						if (btnCat3 != null) {
							btnCat3.setVisibility(View.VISIBLE);
							btnCat3.setHapticFeedbackEnabled(true);
							btnCat3.setText(categories[2]);
							btnCat3.setOnClickListener(new ChooseQuizMode3Listener(this, maxQuestions));
						}
						if (numCategories > 3) {
							Button btnCat4 = (Button) findViewById(QuizId.categoryButton4);
							if (btnCat4 != null) {
								btnCat4.setVisibility(View.VISIBLE);
								btnCat4.setHapticFeedbackEnabled(true);
								btnCat4.setText(categories[3]);
								btnCat4.setOnClickListener(new ChooseQuizMode4Listener(this, maxQuestions));
							}			
							if (numCategories > 4) {
								Button btnCat5 = (Button) findViewById(QuizId.categoryButton5);
								if (btnCat5 != null) {
									btnCat5.setVisibility(View.VISIBLE);
									btnCat5.setHapticFeedbackEnabled(true);
									btnCat5.setText(categories[4]);
									btnCat5.setOnClickListener(new ChooseQuizMode5Listener(this, maxQuestions));
								}			
								if (numCategories > 5) {
									Button btnCat6 = (Button) findViewById(QuizId.categoryButton6);
									if (btnCat6 != null) {
										btnCat6.setVisibility(View.VISIBLE);
										btnCat6.setHapticFeedbackEnabled(true);
										btnCat6.setText(categories[5]);
										btnCat6.setOnClickListener(new ChooseQuizMode6Listener(this, maxQuestions));
									}
								}
							}
						}
					}			
				}
				break;
			}
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		StoreUtils.trace();
	}

	@Override
	public void onResume() {
		super.onResume();
		StoreUtils.trace();
	}

}
