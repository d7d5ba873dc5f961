/*
 * Holds the layout resource id that AboutDialog passes to setContentView.
 */
package com.velronix.quizlibrary;

public final class DialogLayoutIds {
    public static final int aboutDialog = 2130968576;
}
