/*
 * Collects drawable resource ids, some as int literals and some from R; storeIcon is drawn on the
 * store button.
 */
package com.velronix.quizlibrary;

public final class DrawableResourceIds {
    public static final int drawableA = 2130837519;
    public static final int drawableB = 2130837530;
    public static final int storeIcon = 2130837531;
    public static final int wrongMark = R.drawable.wrong_mark;
    public static final int correctMark = R.drawable.correct_mark;
}
