package com.synotix.englishgrammarverbsquizad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Runs the app as a user does: from the launcher, each screen started by the intent that the last one sent. */
final class Screens {
    private Screens() {
    }

    /**
     * Only this app's package is searched for the MAIN/LAUNCHER activity.
     */
    static <T extends Activity> T launch() {
        Application app = RuntimeEnvironment.getApplication();
        return start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()));
    }

    /** Starts the activity that the package manager resolves for the intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        // Resolves through the manifest, so an intent that no activity declares fails here instead
        // of starting a wrong class.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity for " + intent, info);
        try {
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // setup runs the activity through create, start and resume, and makes it visible.
            return (T) Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the screen that the activity asked for last. */
    static <T extends Activity> T follow(Activity from) {
        // Each call takes the oldest intent off the queue, so a second call on the same activity
        // gets the next intent or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        return start(next);
    }

    /** Clicks the visible button with that label. */
    static Activity click(Activity activity, String label) {
        button(activity, label).performClick();
        return activity;
    }

    /** From the launcher through Start quiz and the category button to the question screen. */
    static <T extends Activity> T startQuiz(String category) {
        return startQuiz(launch(), category);
    }

    /** From this start screen through Start quiz and the category button to the question screen. */
    static <T extends Activity> T startQuiz(Activity start, String category) {
        return follow(click(follow(click(start, "Start quiz")), category));
    }

    /** After layout the layout's banner is 50dp tall and the view that fills the screen keeps the rest of the height. */
    static void assertBannerLeavesTheRestTo(LinearLayout layout, View filled) {
        // Runs the posted layout pass so the heights below are set.
        shadowOf(Looper.getMainLooper()).idle();
        int rest = layout.getHeight();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child != filled && child.getVisibility() != View.GONE) {
                rest -= child.getHeight();
            }
        }
        // 50dp in pixels, with a 1 px tolerance for rounding: density 1.5 gives 75 px.
        assertEquals(50 * layout.getResources().getDisplayMetrics().density, findAdView(layout).getHeight(), 1);
        // A positive rest shows the filled view wasn't squeezed out by the other children.
        assertTrue(rest > 0);
        assertEquals(rest, filled.getHeight());
    }

    static AdView findAdView(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof AdView) {
                return (AdView) layout.getChildAt(i);
            }
        }
        return null;
    }

    /** The labels of the visible buttons, in screen order. */
    static List<String> labels(Activity activity) {
        List<String> labels = new ArrayList<>();
        for (Button button : buttons(activity.getWindow().getDecorView(), new ArrayList<>())) {
            labels.add(button.getText().toString());
        }
        return labels;
    }

    static Button button(Activity activity, String label) {
        for (Button button : buttons(activity.getWindow().getDecorView(), new ArrayList<>())) {
            if (button.getText().toString().equals(label)) {
                return button;
            }
        }
        throw new AssertionError("no button " + label);
    }

    private static List<Button> buttons(View view, List<Button> found) {
        // A hidden view hides its whole subtree, so none of its buttons are listed.
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
