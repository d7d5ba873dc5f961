/*
 * Declares an empty interface with no methods for listeners to implement.
 */
package com.velronix.quizlibrary;

public interface AutoResizeListener {
}
