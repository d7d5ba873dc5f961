/*
 * Checks the start screen's other buttons and the ad banners, each test launching a fresh start
 * screen through Screens. Store and Search are checked by the intent they start rather than by
 * opening it. The store is switched by editing the package's metadata in Robolectric's package
 * manager. The banner tests measure the laid-out screens to see that the banner keeps its 50dp
 * height and the main view gets the rest.
 */
package com.synotix.englishgrammarverbsquizad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.ads.AdView;
import com.velronix.quizlibrary.AboutDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The verb reference, store, search and about buttons, and the ad banners. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    private static final String PACKAGE = "com.synotix.englishgrammarverbsquizad";

    /**
     * Launches a new start screen, clicks the labelled button and returns the intent it started,
     * or null when it started none.
     */
    private static Intent clickAndTakeIntent(String label) {
        return shadowOf(Screens.click(Screens.launch(), label)).getNextStartedActivity();
    }

    /**
     * Checks only the first cells.length children of the row, each for its text and its text
     * colour.
     */
    private static void assertRow(TableRow row, int color, String... cells) {
        for (int i = 0; i < cells.length; i++) {
            TextView cell = (TextView) row.getChildAt(i);
            assertEquals(cells[i], cell.getText().toString());
            assertEquals(color, cell.getCurrentTextColor());
        }
    }

    @Test
    public void verbReferenceShowsAGreenHeaderThenEachVerbAndTheBanner() {
        Activity verbs = Screens.follow(Screens.click(Screens.launch(), "Verb reference"));
        TableLayout table = verbs.findViewById(R.id.verb_reference_list_table);
        // One green header row, then 82 verb rows from be to write.
        assertEquals(1 + 82, table.getChildCount());
        assertRow((TableRow) table.getChildAt(0), Color.GREEN, "Present tense", "Past tense", "Past participle");
        assertRow((TableRow) table.getChildAt(1), Color.WHITE, "be", "was / were", "been");
        assertRow((TableRow) table.getChildAt(82), Color.WHITE, "write", "wrote", "written");

        LinearLayout layout = verbs.findViewById(R.id.verb_reference_screen_layout);
        assertTrue(layout.getChildAt(layout.getChildCount() - 1) instanceof AdView);
        Screens.assertBannerLeavesTheRestTo(layout, (View) table.getParent());
    }

    @Test
    public void storeOpensTheAppsGooglePlayPageOrNothingWithoutAStore() {
        Intent intent = clickAndTakeIntent("Store");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + PACKAGE, intent.getDataString());

        // With activity checks on, an intent that no activity resolves cannot be started, and
        // Store then starts nothing rather than throwing from the click.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(clickAndTakeIntent("Store"));
    }

    @Test
    public void storeAndSearchOpenAmazonsPagesWhereTheMetaDataSaysSo() {
        Application app = RuntimeEnvironment.getApplication();
        // An app_store metadata value of app_store_amazon switches Store to Amazon's web page for
        // this package, and Search to the same page with showAll=1.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(PACKAGE)
                .applicationInfo.metaData.putString("app_store", "app_store_amazon");
        assertEquals("http://www.amazon.com/gp/mas/dl/android?p=" + PACKAGE, clickAndTakeIntent("Store").getDataString());
        assertEquals("http://www.amazon.com/gp/mas/dl/android?p=" + PACKAGE + "&showAll=1", clickAndTakeIntent("Search").getDataString());
    }

    @Test
    public void searchOpensThePublishersSearchPage() {
        Intent intent = clickAndTakeIntent("Search");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://search?q=pub:Example+Studio", intent.getDataString());
    }

    @Test
    public void aboutShowsTheAboutDialogUntilItsButton() {
        Screens.click(Screens.launch(), "About");
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about instanceof AboutDialog);
        assertTrue(about.isShowing());
        about.findViewById(R.id.dismiss_button).performClick();
        assertFalse(about.isShowing());
    }

    @Test
    public void bannerTakesThePlaceHoldersPlaceBeforeTheProgressBar() {
        Activity screen = Screens.startQuiz("Fill in the blanks");

        TextView placeHolder = screen.findViewById(R.id.question_screen_ad_place_holder);
        int width = screen.getWindowManager().getDefaultDisplay().getWidth();
        // The placeholder's minimum height is the screen width times 50 / 320 in integer pixels,
        // for example 75 for a 480 px wide screen; it is gone, and the banner sits in its place.
        assertEquals(width * 50 / 320, placeHolder.getMinHeight());
        assertEquals(View.GONE, placeHolder.getVisibility());
        LinearLayout layout = screen.findViewById(R.id.question_screen_layout);
        // The banner is the child just before the progress bar; it is visible and at least 320dp
        // wide.
        int banner = layout.indexOfChild(layout.findViewById(R.id.question_progress_bar)) - 1;
        assertTrue(layout.getChildAt(banner) instanceof AdView);
        assertEquals(View.VISIBLE, layout.getChildAt(banner).getVisibility());
        assertEquals(320 * screen.getResources().getDisplayMetrics().density, layout.getChildAt(banner).getMinimumWidth(), 1);
        Screens.assertBannerLeavesTheRestTo(layout, screen.findViewById(R.id.question_flipper));
    }

    /**
     * With the large screen qualifier, the banner's minimum width is 468dp instead of the 320dp
     * the default screen gets.
     */
    @Test
    @Config(qualifiers = "large")
    public void largeScreensGetTheBiggerBanner() {
        Activity verbs = Screens.follow(Screens.click(Screens.launch(), "Verb reference"));
        LinearLayout layout = verbs.findViewById(R.id.verb_reference_screen_layout);
        View banner = layout.getChildAt(layout.getChildCount() - 1);
        assertEquals(468 * banner.getResources().getDisplayMetrics().density, banner.getMinimumWidth(), 1);
    }
}
