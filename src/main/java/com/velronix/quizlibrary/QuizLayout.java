/*
 * Gives each layout resource id from the generated R.layout class a named constant holding the
 * same int, one per screen, dialog, list row or shared layout.
 */
package com.velronix.quizlibrary;

/**
 * A holder for the layout ids of the library's screens.
 */
public final class QuizLayout {
    public static final int chooseQuizScreen = R.layout.choose_quiz_screen;
    public static final int questionScreen = R.layout.question_screen;
    public static final int quizEndScreen = R.layout.quiz_end_screen;
    public static final int summaryDialog = R.layout.summary_dialog;
    public static final int incorrectListItem = R.layout.incorrect_list_item;
    public static final int buttonLayout = R.layout.button_layout;
    public static final int mainLayout = R.layout.main_layout;
}
