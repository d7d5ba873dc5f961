/*
 * Holds one multiple-choice question: its text and its answer list, with the correct answer always
 * at index 0.
 */
package com.velronix.quizlibrary;

import android.provider.BaseColumns;

import java.security.InvalidParameterException;
import java.util.ArrayList;

public final class Quiz implements BaseColumns, QuizData {
    private String title;
    private ArrayList answers;
    private int correctIndex;

    public Quiz(final String title, final ArrayList answers) {
        // An empty answer list throws InvalidParameterException; the list itself is stored, not
        // copied, so getAnswers hands back the same object.
        if (answers.size() <= 0) {
            throw new InvalidParameterException();
        }
        this.title = title;
        this.answers = answers;
        this.correctIndex = 0;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final ArrayList<String> getAnswers() {
        return answers;
    }

    @Override
    public final int getCorrectIndex() {
        return correctIndex;
    }
}
