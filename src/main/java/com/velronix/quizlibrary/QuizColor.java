package com.velronix.quizlibrary;

/**
 * A holder for the colour ids of the score pie chart.
 */
public final class QuizColor {
    /**
     * Colour resource ids, not ARGB values; resolve them through Resources before painting.
     */
    public static final int pieBackground = R.color.pie_background;
    public static final int pieCorrect = R.color.pie_correct;
    public static final int pieText = R.color.pie_text;
}
