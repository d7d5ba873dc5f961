/*
 * Activity that adds nothing to its library base class; onCreate only passes the saved state up.
 */
package com.synotix.englishgrammarverbsquizad;

import android.os.Bundle;

import com.velronix.quizlibrary.QuizScreenChooseQuizBase;

public class QuizScreenChooseQuiz extends QuizScreenChooseQuizBase {
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  
    }
}
