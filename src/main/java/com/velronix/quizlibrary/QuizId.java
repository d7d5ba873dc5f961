/*
 * Gives each view id from the generated R.id class a named constant holding the same int, so code
 * can refer to the library's buttons, texts, flipper, progress bar and dialog views by these
 * names.
 */
package com.velronix.quizlibrary;

/**
 * A holder for the view ids that the library's screens look up.
 */
public final class QuizId {
    public static final int modeNewButton = R.id.mode_new_button;
    public static final int modeContinueButton = R.id.mode_continue_button;
    public static final int modeReviewButton = R.id.mode_review_button;
    public static final int categoryButton1 = R.id.category_button1;
    public static final int categoryButton2 = R.id.category_button2;
    public static final int categoryButton3 = R.id.category_button3;
    public static final int categoryButton4 = R.id.category_button4;
    public static final int categoryButton5 = R.id.category_button5;
    public static final int categoryButton6 = R.id.category_button6;
    /**
     * In the flow tests this button is hidden until a question is answered, then moves on to the
     * next question or, after the last one, to the results.
     */
    public static final int skipButton = R.id.skip_button;
    /**
     * The flow tests read its displayed child as 0 for the question, 1 after a wrong answer and 2
     * after a right one.
     */
    public static final int questionFlipper = R.id.question_flipper;
    /**
     * The field name differs from the resource name question_progress_bar; both refer to the same
     * view.
     */
    public static final int quizProgress = R.id.question_progress_bar;
    public static final int questionTitle = R.id.question_title;
    public static final int answerButton1 = R.id.answer_button1;
    public static final int answerButton2 = R.id.answer_button2;
    public static final int answerButton3 = R.id.answer_button3;
    public static final int answerButton4 = R.id.answer_button4;
    public static final int answerText1 = R.id.answer_text1;
    public static final int answerText2 = R.id.answer_text2;
    public static final int answerText3 = R.id.answer_text3;
    public static final int answerText4 = R.id.answer_text4;
    public static final int homeButton = R.id.home_button;
    public static final int reviewButton = R.id.review_button;
    public static final int summaryInfo = R.id.summary_info;
    public static final int summaryDialogRoot = R.id.summary_dialog_root;
    public static final int questionText = R.id.question_text;
    public static final int correctAnswerText = R.id.correct_answer_text;
    public static final int incorrectAnswerText = R.id.incorrect_answer_text;
    public static final int containerLayout = R.id.container_layout;
    public static final int dismissButton = R.id.dismiss_button;
}
