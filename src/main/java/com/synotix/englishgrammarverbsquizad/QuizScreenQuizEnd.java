/*
 * Adds an ad banner to the quiz end screen after the base onCreate has run, passing the
 * placeholder text view, the end layout and the shared ad categories. The banner is destroyed
 * before the base tear-down runs.
 */
package com.synotix.englishgrammarverbsquizad;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdView;
import com.velronix.ads.AdBannerHelper;
import com.velronix.quizlibrary.AppConfig;
import com.velronix.quizlibrary.QuizScreenQuizEndBase;

public class QuizScreenQuizEnd extends QuizScreenQuizEndBase {
	private AdView adView;
	
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Null goes where the question screen passes its progress bar.
		adView = AdBannerHelper.createAdBanner(this, 
										       (TextView) findViewById(R.id.question_screen_ad_place_holder), 
										       (LinearLayout) findViewById(R.id.quiz_end_layout),
										       null,
										       AppConfig.selectedCategories);
		
	}
	
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
