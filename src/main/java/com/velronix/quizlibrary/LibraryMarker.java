/*
 * Declares an empty final class with no fields or methods.
 */
package com.velronix.quizlibrary;

public final class LibraryMarker {
}
