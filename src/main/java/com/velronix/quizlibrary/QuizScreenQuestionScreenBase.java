package com.velronix.quizlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;

public class QuizScreenQuestionScreenBase extends Activity {
	
	ViewFlipper flipper = null;
	private QuizTextView titleView = null;
	private QuizAutoResizeTextButton answerButton1 = null;
	private QuizAutoResizeTextButton answerButton2 = null;
	private QuizAutoResizeTextButton answerButton3 = null;
	private QuizAutoResizeTextButton answerButton4 = null;
	int currentIndex = -1;
	
	// Show the result page for the chosen answer (1 to 4) and update the progress.
	
	final void showAnswerResult(boolean correct, int choice) {
		this.findViewById(QuizId.skipButton).setVisibility(View.VISIBLE);
		flipper.setInAnimation(this, QuizAnim.flipIn);
		clearChoiceDrawables();
		
		if (correct) {
			// Child 0 is the question, child 1 is the wrong-answer result, and child 2 is the
			// correct-answer result.
			flipper.setDisplayedChild(2);
		} else {
			// Mark the chosen answer as wrong and the right one as correct.
			
			getAnswerText(choice).setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableResourceIds.wrongMark, 0);
			// currentIndex is zero-based and choices are one-based, so 1 is added. If the correct
			// answer was never found, the value stays at -1, and the 0 passed here throws
			// IllegalArgumentException.
			getAnswerText(currentIndex + 1).setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableResourceIds.correctMark, 0);
			((ViewFlipper) this.findViewById(QuizId.questionFlipper)).setDisplayedChild(1);
		}
		
		ProgressBar progress = (ProgressBar) this.findViewById(QuizId.quizProgress);
		if (progress != null) {
			AppInitializer initObj = AppInitializer.getInstance();
			progress.setVisibility(View.VISIBLE);
			progress.setMax(initObj.getNumQuestions());
			progress.setProgress(initObj.getNumCorrect());
			// The secondary progress covers all answered questions, so the incorrect part shows
			// beyond the correct part.
			progress.setSecondaryProgress(initObj.getNumIncorrect() + initObj.getNumCorrect());
		}
	}
	
	private TextView getAnswerText(int choice) {
		switch (choice) {
		case 1:
			return (TextView) this.findViewById(QuizId.answerText1);
		case 2:
			return (TextView) this.findViewById(QuizId.answerText2);
		case 3:
			return (TextView) this.findViewById(QuizId.answerText3);
		case 4:
			return (TextView) this.findViewById(QuizId.answerText4);
		default:
			throw new IllegalArgumentException();
		}
	}
	
	final void goToStartScreen() {
		Intent intent = new Intent(AppConfig.startAction);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		// The second setFlags call replaces the first, so only CLEAR_TOP takes effect.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
	
	// A chance to modify the question screen
	
	protected void onQuestionReady() 
	{		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		
		// Get data from question screen selection activity.
		
		Intent intent = this.getIntent();				
		if (intent == null)
			return;
		
		// If the count is missing or not positive, the activity stays open with no content.
		int maxQuestions = intent.getIntExtra("numQuestions", -1);
		
		if (maxQuestions <= 0)
			return;
		
		QuizRepository quizRepo = new QuizRepository();

		try {
			quizRepo.open(this);
		} catch (Throwable ex) {
			// A failed copy of the bundled database arrives as an Error, and shows the database error.
			if (ex instanceof SQLiteDiskIOException) {
				this.showDialog(2);				
			} else {
				this.showDialog(3);
			}
			return;
		}

		ArrayList quizQuestions = null;
		int categoryId = intent.getIntExtra("category", 0);

		QuizConfigParcelable config = intent.getParcelableExtra("config");
		// The config extra is required here. Without it this line throws a NullPointerException.
		String questionFilter = config.getFilter();
		
		try {
		
			if (questionFilter == null) {
				quizQuestions = quizRepo.getRandomQuestions(maxQuestions, categoryId);			
			} else {				
				quizQuestions = quizRepo.queryQuestions(maxQuestions, categoryId, questionFilter);				
			}			
			quizRepo.close();
		} catch (SQLiteException ex) {
			// On a query failure the database is closed and the screen stays open under the error
			// dialog; its OK closes it.
			quizRepo.close();
			this.showDialog(3);
			return;
		}
		
		try {
			AppInitializer.create(quizQuestions);
		} catch (NullPointerException npex) {
			StoreUtils.traceMinimum();
			// Both failures from create end the screen quietly after a minimal trace.
			this.finish();
			return;
		} catch (InvalidParameterException ipex) {
			StoreUtils.traceMinimum();
			this.finish();
			return;
		}
		
		// Create quiz data structure for the current quiz.
					
		AppInitializer quizObj = AppInitializer.getInstance();
		// Set only after the questions are stored, using the requested count, not the number
		// actually returned.
		quizObj.start(maxQuestions);
		
		QuizData quiz = quizObj.nextQuestion();
		
		if (quiz != null) {
			 	
			setContentView(QuizLayout.questionScreen);

			// Update screen with first question. Cache some widgets.

			flipper = ((ViewFlipper) this.findViewById(QuizId.questionFlipper));
			titleView = (QuizTextView) this.findViewById(QuizId.questionTitle);
			answerButton1 = (QuizAutoResizeTextButton) this.findViewById(QuizId.answerButton1);				
			answerButton2 = (QuizAutoResizeTextButton) this.findViewById(QuizId.answerButton2);
			answerButton3 = (QuizAutoResizeTextButton) this.findViewById(QuizId.answerButton3);
			answerButton4 = (QuizAutoResizeTextButton) this.findViewById(QuizId.answerButton4);

			// A chance to modify the screen
			
			onQuestionReady();

			showQuestion(quiz.getTitle(), quiz.getAnswers());			
		} else {
			// With no quiz data, this shows the quit confirmation dialog instead of a layout,
			// because onBackPressed is overridden.
			this.onBackPressed();
		}
	}
	
	/**
	 * Answers are shown in shuffled order, and currentIndex records the slot holding the correct
	 * one. Slots beyond the number of answers are left unchanged from the previous question.
	 */
	final void showQuestion(String title, ArrayList<String> answers) {

		// Hide the skip button until an answer is chosen.

		Button skipBtn = (Button) this.findViewById(QuizId.skipButton);
		if (skipBtn != null) {
			skipBtn.setOnClickListener(new NextQuestionListener(this));
			skipBtn.setVisibility(View.INVISIBLE);
		}			
		
		flipper.setDisplayedChild(0);
		
		AppInitializer initObj = AppInitializer.getInstance();
		titleView.setAutoSizedText(title);	
		
		int numAnswers = answers.size();
		
		// Create a list of answer indexes to shuffle.
		
		ArrayList<Integer> shuffleList = new AnswerIndexList(this);

		// Shuffle the list of answers

		Collections.shuffle(shuffleList, initObj.getRandom());
		
		// Determine the new index that holds the correct answer.

		int correctIndex = initObj.getCurrentQuestion().getCorrectIndex();
		// The search runs over the shuffled list. If no entry matches, currentIndex keeps its
		// earlier value.
		for (int i = 0; i < shuffleList.size(); i++) {
			if (shuffleList.get(i).intValue() == correctIndex) {
				currentIndex = i;
				break;
			}
		}

		// Answer #1

		if (numAnswers>0)
		{
			AnswerClickListener1 answer1 =
				new AnswerClickListener1(this, initObj, shuffleList);

			answerButton1.setOnClickListener(answer1);
			answerButton1.setResizedText(
				answers.get(shuffleList.get(0)));

			// Show the same answer on the result page
			QuizTextView bottomBlankText = (QuizTextView) this.findViewById(QuizId.answerText1);
			bottomBlankText.setAutoSizedText(answers.get(shuffleList.get(0)));
		}

		// Answer #2

		if (numAnswers>1)
		{
			AnswerClickListener2 answer2 =
				new AnswerClickListener2(this, initObj, shuffleList);

			answerButton2.setOnClickListener(answer2);
			answerButton2.setResizedText(
				answers.get(shuffleList.get(1)));

			// Show the same answer on the result page
			QuizTextView bottomBlankText = (QuizTextView) this.findViewById(QuizId.answerText2);
			bottomBlankText.setAutoSizedText(answers.get(shuffleList.get(1)));
		}

		// Answer #3

		if (numAnswers>2)
		{
			AnswerClickListener3 answer3 =
				new AnswerClickListener3(this, initObj, shuffleList);

			answerButton3.setOnClickListener(answer3);
			answerButton3.setResizedText(
				answers.get(shuffleList.get(2)));

			// Show the same answer on the result page
			QuizTextView bottomBlankText = (QuizTextView) this.findViewById(QuizId.answerText3);
			bottomBlankText.setAutoSizedText(answers.get(shuffleList.get(2)));
		}

		// Answer #4

		if (numAnswers>3)
		{
			AnswerClickListener4 answer4 =
				new AnswerClickListener4(this, initObj, shuffleList);

			answerButton4.setOnClickListener(answer4);
			answerButton4.setResizedText(
				answers.get(shuffleList.get(3)));

			// Show the same answer on the result page
			QuizTextView bottomBlankText = (QuizTextView) this.findViewById(QuizId.answerText4);
			bottomBlankText.setAutoSizedText(answers.get(shuffleList.get(3)));
		}
	}
	
	// Prevent accidental exits

	@Override
	public void onBackPressed() {
		// Dialog 1 asks for confirmation before leaving the quiz.
		showDialog(1);		
	}	

	final void clearChoiceDrawables() {
		TextView answer1Text = (TextView) this.findViewById(QuizId.answerText1);
		answer1Text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

		TextView answer2Text = (TextView) this.findViewById(QuizId.answerText2);
		answer2Text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

		TextView answer3Text = (TextView) this.findViewById(QuizId.answerText3);
		answer3Text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

		TextView answer4Text = (TextView) this.findViewById(QuizId.answerText4);
		answer4Text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog alertDialog;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		QuitConfirmListener btnOKListener = new QuitConfirmListener(this);
		
    	switch (id) {
    	
    	case 1: {
    		// Dialog 1 has no cancel on outside taps, and its No button is routed to
    		// QuitCancelListener.
    		builder.setMessage(QuizString.confirmQuit)
        		.setCancelable(false)
        		.setPositiveButton(
        				QuizString.yes, 
        				btnOKListener
        				)
        		.setNegativeButton(
        				QuizString.no,
        				new QuitCancelListener(this));
    		alertDialog = builder.create();
    	}
    	break;
    	
    	case 2: {
    		builder.setMessage(QuizString.diskError)
    			.setCancelable(false)
    			.setPositiveButton(
    					QuizString.ok, 
    					btnOKListener
    					);
    		alertDialog = builder.create();
    	}
    	break;
    	
    	case 3: {
    		builder.setMessage(QuizString.databaseError)
    			.setCancelable(false)
    			.setPositiveButton(
    					QuizString.ok, 
    					btnOKListener
    					);    		
    		alertDialog = builder.create();
    	}
    	break;
    	
    	default:
    		// An unknown id returns null, which Activity.showDialog treats as a failure.
    		alertDialog = null;    	
    	}    	
    	return alertDialog;		
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	}	
	
	@Override
	public void onDestroy() {		
		super.onDestroy();
	}
}
