/*
 * Defines three public integer constants, each set from an int literal.
 */
package com.velronix.quizlibrary;

public final class MiscResourceIds {
    public static final int miscA = 2131034125;
    public static final int miscB = 2131034124;
    public static final int miscC = 2131034126;
}
