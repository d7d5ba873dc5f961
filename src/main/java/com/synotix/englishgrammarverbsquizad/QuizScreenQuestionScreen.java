/*
 * Places an ad banner on the question screen once the base class reports a question ready, passing
 * the placeholder text view, the question layout, its progress bar and the shared ad categories.
 * The banner is destroyed before the base tear-down runs.
 */
package com.synotix.englishgrammarverbsquizad;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.ads.AdView;
import com.velronix.ads.AdBannerHelper;
import com.velronix.quizlibrary.AppConfig;
import com.velronix.quizlibrary.QuizScreenQuestionScreenBase;

public class QuizScreenQuestionScreen extends QuizScreenQuestionScreenBase {
	private AdView adView;
	
	@Override
	protected final void onQuestionReady() {
    	TextView tv = (TextView) findViewById(R.id.question_screen_ad_place_holder);
    	LinearLayout layout = (LinearLayout) findViewById(R.id.question_screen_layout);
    	ProgressBar progressBar = (ProgressBar) layout.findViewById(R.id.question_progress_bar);
    	adView = AdBannerHelper.createAdBanner(this, tv, layout, progressBar, AppConfig.selectedCategories);
	}
	
    @Override
    public void onDestroy() {
        // Still null when no question became ready before the activity was destroyed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
