/*
 * Runs the same checks on both auto-sizing views, the text view and the button, in a 300 by 120
 * pixel box, starting from a 30px text size. show sets the text, then measures, lays out and draws
 * the view and reads the size it settled on. Long text must shrink in 2px steps and stop at 13px
 * with the text cut. Short text must return to 30px.
 */
package com.velronix.quizlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Text that does not fit the question title or an answer button shrinks, and is cut at the minimum size. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy mode measures no real text
public class AutoResizeTextTest {
    private static final String SENTENCE = "The quick brown fox jumps over the lazy dog and runs away. ";

    /**
     * Each view type has its own setter, chosen by its class.
     */
    private static float show(TextView view, String text) {
        if (view instanceof QuizTextView) {
            ((QuizTextView) view).setAutoSizedText(text);
        } else {
            ((QuizAutoResizeTextButton) view).setResizedText(text);
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 120);
        view.draw(new Canvas(Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888)));
        return view.getTextSize();
    }

    /** The view draws its text with a layout made at its current size, and it fits the box. */
    private static void assertDrawnInTheBox(TextView view) {
        // A layout made fresh with the view's paint at 300 px must have as many lines as the
        // view's own, so the view built its layout at the size it ended on.
        StaticLayout expected = new StaticLayout(view.getText(), view.getPaint(), 300, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
        assertEquals(expected.getLineCount(), view.getLayout().getLineCount());
        assertTrue(view.getLayout().getHeight() <= 120);
    }

    @Test
    public void longTextShrinksInStepsAndIsCutAtTheMinimum() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.textSize, "30px").build();
        for (TextView view : new TextView[] {new QuizTextView(activity, attrs), new QuizAutoResizeTextButton(activity, attrs)}) {
            view.setPadding(0, 0, 0, 0);
            view.setLayoutParams(new ViewGroup.LayoutParams(300, 120));
            assertEquals(30, show(view, "went"), 0);

            float size = show(view, SENTENCE + SENTENCE);
            // Shrinking goes down in 2 px steps from 30, for example to 28 or 26, and stays above
            // the 13 px minimum.
            assertTrue(size + " px", size < 30 && size > 13 && (30 - size) % 2 == 0);
            assertDrawnInTheBox(view);

            String tooLong = SENTENCE + SENTENCE + SENTENCE + SENTENCE + SENTENCE + SENTENCE;
            assertEquals(13, show(view, tooLong), 0);
            String cut = view.getText().toString();
            // At 13 px the text still does not fit, so it is cut and ends with ..., keeping more
            // than half of it.
            assertTrue(cut, cut.endsWith("...") && cut.length() > tooLong.length() / 2);
            assertDrawnInTheBox(view);

            assertEquals(30, show(view, "went"), 0);
        }
    }
}
