// Stand-in for the ad SDK's banner view (an ad service is not rebuilt here): it serves no ad,
// it measures to the banner's size, shows that place as a plain solid fill and tells its
// listener when a request is loaded.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
    private c_2 listener;

    public AdView(Activity activity, g size, String publisherId) {
        super(activity);
        final float density = activity.getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.a() * density));
        setMinimumHeight((int) (size.b() * density));
        setBackgroundColor(0xFF607D8B);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /** Sets the listener that hears of loaded ads. */
    public void a(c_2 listener) {
        this.listener = listener;
    }

    /** Loads the request; the stand-in has no ad to fetch, so it reports the arrival at once. */
    public void a(d request) {
        // The listener hears before this returns, unlike the real SDK, whose load completes later.
        if (listener != null) {
            listener.a();
        }
    }

    /** Releases the banner. */
    public void a() {
        listener = null;
    }

    public void destroy() {
        a();
    }
}
