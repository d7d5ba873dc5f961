/*
 * Declares read access to a question's title, answers and correct index.
 */
package com.velronix.quizlibrary;

import java.util.ArrayList;

public interface QuizData {
    public String getTitle();
    public ArrayList<String> getAnswers();
    public int getCorrectIndex();
}
