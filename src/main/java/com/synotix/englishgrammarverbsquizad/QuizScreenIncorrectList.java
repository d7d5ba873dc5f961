/*
 * Activity that takes all of its behaviour unchanged from the library base class.
 */
package com.synotix.englishgrammarverbsquizad;

import com.velronix.quizlibrary.QuizScreenIncorrectListBase;

public class QuizScreenIncorrectList extends QuizScreenIncorrectListBase {
}
