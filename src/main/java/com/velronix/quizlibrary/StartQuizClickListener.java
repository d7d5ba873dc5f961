/*
 * Starts the quiz chooser by action name and passes the start screen's configuration as the
 * "config" extra; Android picks the activity that declares AppConfig.chooseQuizAction.
 */
package com.velronix.quizlibrary;

import android.content.Intent;
import android.view.View;

final class StartQuizClickListener implements View.OnClickListener {
    final QuizScreenQuizStartBase screen;
    final QuizConfigParcelable config;

    StartQuizClickListener(final QuizScreenQuizStartBase screen, final QuizConfigParcelable config) {
        this.screen = screen;
        this.config = config;
    }

    @Override
    public final void onClick(final View v) {
        final Intent intent = new Intent(AppConfig.chooseQuizAction);
        intent.putExtra("config", config);
        screen.startActivity(intent);
    }
}
