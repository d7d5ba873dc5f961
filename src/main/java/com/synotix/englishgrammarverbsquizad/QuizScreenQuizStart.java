package com.synotix.englishgrammarverbsquizad;

import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Button;

import com.velronix.ads.AdBannerHelper;
import com.velronix.quizlibrary.AppConfig;
import com.velronix.quizlibrary.QuizConfigParcelable;
import com.velronix.quizlibrary.QuizScreenQuizStartBase;
import com.velronix.quizlibrary.StoreUtils;

public class QuizScreenQuizStart extends QuizScreenQuizStartBase {

	private Button verbReferenceButton = null;
	
	/**
	 * AppConfig actions and categories must be set before super.onCreate, because the library
	 * screens read them. Categories are added on each create; the set holds each one once, so a
	 * recreated activity adds no duplicates.
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		AppConfig.packageName = "com.synotix.englishgrammarverbsquizad";	
		AppConfig.startAction = "com.synotix.englishgrammarverbsquizad.action.START";
		AppConfig.chooseQuizAction = "com.synotix.englishgrammarverbsquizad.action.CHOOSE_QUIZ";
		AppConfig.showIncorrectAction = "com.synotix.englishgrammarverbsquizad.action.SHOW_INCORRECT";
		AppConfig.showQuestionAction = "com.synotix.englishgrammarverbsquizad.action.SHOW_QUESTION";
		AppConfig.showResultsAction = "com.synotix.englishgrammarverbsquizad.action.SHOW_RESULTS";
		
		AppConfig.selectedCategories.add("learn english");
		AppConfig.selectedCategories.add("english grammar");
		AppConfig.selectedCategories.add("english tuition");
		AppConfig.selectedCategories.add("education");
		
		// The ad publisher ID depends on the store the app runs on.
		if (StoreUtils.isKindleFire()) {
			//This is set up for kindle fire
			AdBannerHelper.setPublisherId("YOUR_KINDLE_PUBLISHER_ID");
		} else {
			//This is set up for android market
			AdBannerHelper.setPublisherId("YOUR_MARKET_PUBLISHER_ID");
		}
		
		// The buttons are added after super.onCreate, which sets up the layout they go into.
		super.onCreate(savedInstanceState);
		
		//Set up the Start quiz button
		QuizConfigParcelable startConfig = new QuizConfigParcelable("questions");
		
		startConfig.setMaxCategories();
		startConfig.resetNumQuestions();
		
		Resources r = getResources();
		// The array length must match the number of category strings assigned below.
		String[] questionCategories = new String[3];
		
        questionCategories[0] = r.getString(R.string.fill_in_the_blanks);
        
		questionCategories[1] = r.getString(R.string.question_category_1);
		questionCategories[2] = r.getString(R.string.question_category_2);
		 
		startConfig.setCategories(questionCategories);
		
		addStartButton(startConfig);
		
		//Add verb reference button
		verbReferenceButton = addTextButton(getResources().getString(R.string.verb_reference));
		// A null button means none was added, so no listener is attached.
		if (verbReferenceButton != null) {
			verbReferenceButton.setOnClickListener(new OpenVerbReferenceListener(this));
		}
		
		// Add store button
		addStoreButton();
		
		// Add search button
		addSearchButton();
		
		// Add about button
		addAboutButton();
    }
}
