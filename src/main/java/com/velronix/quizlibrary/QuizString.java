/*
 * Gives each string resource id from the generated R.string class a named constant holding the
 * same int, for the library's button labels, dialog messages and result texts.
 */
package com.velronix.quizlibrary;

/**
 * A holder for the string ids of the library's buttons, dialogs and results.
 */
public final class QuizString {
    public static final int confirmQuit = R.string.confirm_quit;
    public static final int yes = R.string.yes;
    public static final int no = R.string.no;
    public static final int diskError = R.string.disk_error;
    public static final int ok = R.string.ok;
    public static final int databaseError = R.string.database_error;
    public static final int noIncorrectAnswers = R.string.no_incorrect_answers;
    public static final int outOf = R.string.out_of;
    public static final int startText = R.string.start_text;
    public static final int storeText = R.string.store_text;
    public static final int searchText = R.string.search_text;
    public static final int aboutText = R.string.about_text;
}
