package com.velronix.quizlibrary;

/**
 * A holder for the animation id used when the question page flips to its result.
 */
public final class QuizAnim {
    /**
     * Resource id from R; ids can change whenever resources are regenerated, so never store one.
     */
    public static final int flipIn = R.anim.flip_in;
}
