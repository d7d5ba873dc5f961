/*
 * Base activity for the start screen. onCreate sets the main layout, and subclasses then call the
 * add methods to append buttons to its container. Each add method inflates one resizing text
 * button through addTextButton, sets its text and attaches a listener for the store, a store
 * search, the about dialog or the quiz chooser. The add methods must run after onCreate's
 * setContentView, because addTextButton looks up the container in that layout.
 */
package com.velronix.quizlibrary;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

public class QuizScreenQuizStartBase extends Activity {
    protected final Button addStoreButton() {
        final Button button = addTextButton(getResources().getString(QuizString.storeText));
        
        final Drawable storeIcon = getResources().getDrawable(DrawableResourceIds.storeIcon);
        if (storeIcon != null) {
            // Puts the icon to the left of the text at its intrinsic size.
            button.setCompoundDrawablesWithIntrinsicBounds(storeIcon, null, null, null);
        }

        if (button != null) {
            button.setOnClickListener(new StoreButtonClickListener(this));
        }
        return button;
    }

    protected final Button addStartButton(final QuizConfigParcelable config) {
        final Button button = addTextButton(getResources().getString(QuizString.startText));
        if (button != null) {
            button.setHapticFeedbackEnabled(true);
            button.setOnClickListener(new StartQuizClickListener(this, config));
        }
        return button;
    }

    protected final QuizAutoResizeTextButton addTextButton(final String text) {
        final LinearLayout containerLayout = (LinearLayout) findViewById(QuizId.containerLayout);
        // With attachToRoot true, inflate returns the container rather than the new view, so the
        // button is taken as the container's last child; the layout's root must be a
        // QuizAutoResizeTextButton or the cast throws.
        getLayoutInflater().inflate(QuizLayout.buttonLayout, containerLayout, true);

        final QuizAutoResizeTextButton button = (QuizAutoResizeTextButton) containerLayout.getChildAt(containerLayout.getChildCount() - 1);
        button.setResizedText(text);
        return button;
    }

    protected final Button addSearchButton() {
        final Button button = addTextButton(getResources().getString(QuizString.searchText));
        if (button != null) {
            button.setOnClickListener(new SearchButtonClickListener(this));
        }
        return button;
    }

    protected final void addAboutButton() {
        final Button button = addTextButton(getResources().getString(QuizString.aboutText));
        if (button != null) {
            button.setOnClickListener(new AboutButtonClickListener(this));
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(QuizLayout.mainLayout);
        AppInitializer.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
