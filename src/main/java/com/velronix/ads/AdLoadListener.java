package com.velronix.ads;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.ads.AdView;
import com.google.ads.c_2;

/**
 * Handles notifications from the Google admob ad banner control to handle layout and display of the
 * ads. This class will do the following:
 * 
 * 1) Add the ad view to the dedicated ad holder view.
 * 2) Hide the place holder view.
 * 3) Place the ad view in front of the progress bar, if there is one.
 */
final class AdLoadListener implements c_2 
{
	final LinearLayout layout;
	final AdView adView;
	final ProgressBar progressBar;
	final TextView placeholderView;
	
	/**
	 * Any argument may be null. Each null part is skipped when the ad loads.
	 */
	AdLoadListener(LinearLayout layout, AdView adView, ProgressBar progressBar, TextView placeholderView)
	{
		this.layout = layout;
		this.adView = adView;
		this.progressBar = progressBar;
		this.placeholderView = placeholderView;
	}
	
    /**
     * This can run more than once for the same view, so the view is removed before it is added
     * again. Adding a view that already has a parent would throw.
     */
    @Override
    public final void a() {
    	
    	// Handle ad layout on the ad layout.

    	if (layout != null && adView != null) {

    		// Remove old ad view if it is already added to the layout
    		
    		layout.removeView(adView);
    		
    		if (progressBar == null) {
    			layout.addView(adView);
    		}
    		else {
    			// Inserting at the progress bar's index puts the ad before the bar in the layout
    			// order. If the bar is not a child, indexOfChild returns -1, which appends the ad
    			// at the end.
    			int index = layout.indexOfChild(progressBar);
    			layout.addView(adView, index);
    		}    		
    		adView.setVisibility(View.VISIBLE);

    	}

    	// Hide the placeholder view to reveal the ad view
    	
    	if (placeholderView != null) {
    		placeholderView.setVisibility(View.GONE);
    	}
    }        
}
