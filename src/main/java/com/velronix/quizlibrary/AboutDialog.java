/*
 * Shows an untitled dialog built from the about layout and closes it when its dismiss button is
 * pressed.
 */
package com.velronix.quizlibrary;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public final class AboutDialog extends Dialog implements View.OnClickListener {
    final QuizScreenQuizStartBase parentScreen;
    private Button dismissButton;

    public AboutDialog(final QuizScreenQuizStartBase parentScreen, final Context context) {
        super(context);
        this.parentScreen = parentScreen;

        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(DialogLayoutIds.aboutDialog);

        dismissButton = (Button)findViewById(QuizId.dismissButton);
        // If the layout has no view with this id, no listener is attached and the check in onClick
        // never matches.
        if (dismissButton != null) {
            dismissButton.setOnClickListener(this);
        }
    }

    @Override
    public final void onClick(final View v) {
        if (v == dismissButton) {
            dismiss();
        }
    }
}
