/*
 * Holds process-wide mutable settings: the app name, the package name used for store links and
 * metadata lookup, the intent action strings for each quiz screen, and a shared set of selected
 * categories.
 */
package com.velronix.quizlibrary;

import java.util.HashSet;
import java.util.Set;

public final class AppConfig {
    public static String appName = "example studio";
    public static String packageName = "com.velronix";
    public static String startAction = "com.velronix.quizlibrary.action.START";
    public static String chooseQuizAction = "com.velronix.quizlibrary.action.CHOOSE_QUIZ";
    public static String showQuestionAction = "com.velronix.quizlibrary.action.SHOW_QUESTION";
    public static String showIncorrectAction = "com.velronix.quizlibrary.action.SHOW_INCORRECT";
    public static String showResultsAction = "com.velronix.quizlibrary.action.SHOW_RESULTS";
    public static Set selectedCategories = new HashSet();
}
