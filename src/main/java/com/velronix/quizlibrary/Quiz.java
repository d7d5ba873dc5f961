package com.velronix.quizlibrary;

import android.provider.BaseColumns;

import java.security.InvalidParameterException;
import java.util.ArrayList;

/**
 * A question title with its answer options; the list must not be empty.
 */
public final class Quiz implements BaseColumns, QuizData {
    private String title;
    private ArrayList questions;
    private int index;

    public Quiz(final String title, final ArrayList questions) {
        if (questions.size() <= 0) {
            throw new InvalidParameterException();
        }
        this.title = title;
        this.questions = questions;
        this.index = 0;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final ArrayList<String> getQuestions() {
        return questions;
    }

    @Override
    public final int getIndex() {
        return index;
    }
}
