package com.velronix.ads;

import android.app.Activity;
import android.content.res.Configuration;
import android.location.Location;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.ads.AdView;
import com.google.ads.d;
import com.google.ads.g;

import java.util.Locale;
import java.util.Set;

/**
 * This class helps to manage display of ads via Google Admob on Android devices.
 * This class is especially useful for handling apps running in a variety of 
 * device configurations. 
 */
public final class AdBannerHelper {
	
	/**
	 * The placeholder value is passed to every AdView built below, so setPublisherId must be
	 * called before createAdBanner.
	 */
	private static String publisherId = "YOUR_ADMOB_PUBLISHER_ID";
	
	/**
	 * Sets the publisher id or "pub id" to use when serving ads. This is needed by
	 * Admob in order to serve ads.
	 * 
	 * @param id Id of the publisher to use.
	 */
	public static void setPublisherId(String id)
	{
		publisherId = id;
	}
	
	/**
	 * Creates a Google AdView object that is used to render an ad banner. This method selects
	 * a banner size depending on the current screen size of the device.
	 * 
	 * @param activity Parent activity for the ad banner (required).
	 * @param placeHolderView Optional text view used as a placeholder for the ad banner. This
	 * view will be hidden when the ad is displayed.
	 * @param adLayout Layout manager that will hold the ad and an optional progress bar. 
	 * @param progressBar Optional progress bar in the ad layout. The ad banner is placed
	 * in front of it when the ad is displayed.
	 * @param keywords Optional keywords for the ad request.
	 *  
	 * @return An AdView object ready to render on the display.
	 */
    public static AdView createAdBanner(Activity activity, TextView placeHolderView, LinearLayout adLayout, ProgressBar progressBar, Set keywords)
    {
    	AdView adView;
    	    		
    	// Placeholder sizing always uses the g.b dimensions, even when a larger banner is chosen
    	// below, so only its aspect ratio matters here.
    	int adBannerWidth = g.b.a();
    	int adBannerHeight = g.b.b();
    	
    	// Resize place holder as needed.
    	
    	if (placeHolderView != null) {
    		placeHolderView.setVisibility(View.VISIBLE);
    		
    		int viewWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
    		
    		// This repeats the outer null check and is always true here.
    		if (placeHolderView != null) {
    			placeHolderView.setWidth(viewWidth);
    			// Height keeps the banner's aspect ratio at full display width. For example, with
    			// a 320x50 banner on a 480 pixel wide display, 480 / 320 * 50 gives 75. The float
    			// division keeps the fraction before it is scaled.
    			placeHolderView.setHeight((int) ((float) viewWidth / adBannerWidth * adBannerHeight));
    			placeHolderView.invalidate();
    		}
    	}

    	// Create the appropriate Ad Banner object.
    	
    	int screenSize = activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

    	// Only large and xlarge screens get a bigger banner; small, normal and undefined sizes
    	// fall through to g.b.
    	switch (screenSize) {
    	case Configuration.SCREENLAYOUT_SIZE_LARGE:
    		adView = new AdView(activity, g.d, publisherId);
    		break;

    	case Configuration.SCREENLAYOUT_SIZE_XLARGE:
    		adView = new AdView(activity, g.e, publisherId);
    		break;    			
    				
    	default:
    		adView = new AdView(activity, g.b, publisherId);
    		break;
    	}

    			    	
        // Initiate a generic request to load it with an ad
    	
        d adRequest = new d();
        
        adRequest.a(d.a);
        
        // Test device ids
        
        adRequest.a("A92127F06A63ED2D234DDA97C9E0B380"); 
        adRequest.a("24E6405A00BBB4A220B04174BD4B4323");
        adRequest.a("EB94C7B7A9634848AD9B50D9DE03548E");
        adRequest.a("F968B333CF1784A373DA49E7CA7FD651");
        adRequest.a("D89E79DFC97620BD689C05C9782A42F9");
        
        // Set keywords
        
        if (keywords != null) {
        	// The keyword set goes into the request without a type check, since the parameter is a
        	// raw Set.
        	adRequest.b(keywords);
        }
        
        
        // for specific cities in Asia
        
   	    Location loc = null;
    	// The location comes from the default locale's country code and not from the device.
    	// Countries that are not listed send no location at all.
    	String country = Locale.getDefault().getCountry();
    	
    	if (country.equals("KR")) {
    	    loc = new Location("quiz");
    	    loc.setLatitude(37.586019);  //Seoul
    	    loc.setLongitude(126.920475);
    	} else if (country.equals("JP")) {
    	    loc = new Location("quiz");
    	    loc.setLatitude(35.702304);  //Tokyo
    	    loc.setLongitude(139.659176);
    	} else if (country.equals("TH")) {
    	    loc = new Location("quiz");
    	    loc.setLatitude(13.722605);  //Bangkok
    	    loc.setLongitude(100.521746);
    	} else if (country.equals("VN")) {
    	    loc = new Location("quiz");
    	    loc.setLatitude(10.795136);  //Ho Chi Minh
    	    loc.setLongitude(106.628911);
    	} else if (country.equals("ID")) {
    	    loc = new Location("quiz");
    	    loc.setLatitude(-6.209589);  //Jakarta
    	    loc.setLongitude(106.833022);
    	} else if (country.equals("MY")) {
    	    loc = new Location("quiz");
    	    loc.setLatitude(3.155064);  //Kuala Lumpur
    	    loc.setLongitude(101.654882);
    	}
    	
        if (loc != null) {
        	// The location is attached only for one of the listed countries.
        	adRequest.a(loc);
        }
        
        // Setup ad load listener to handle display of the ad view and progress bar. 
        
        adView.a(new AdLoadListener(adLayout, adView, progressBar, placeHolderView));
        
        // Load the ad request once our listener is set
        
        adView.a(adRequest);
        
        
        // Return the ad view
        
    	return adView;
    }		
}
