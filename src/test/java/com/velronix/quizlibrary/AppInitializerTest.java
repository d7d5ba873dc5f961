/*
 * Tests the quiz run that AppInitializer holds as one shared instance: create builds it from a
 * list of questions, start picks how many will be asked, nextQuestion hands them out and
 * checkAnswer scores the current one. release runs before each test because create returns the
 * existing instance until it is released.
 */
package com.velronix.quizlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The scoring and the run of questions that the question and results screens rest on. */
public class AppInitializerTest {
    /**
     * Each question's answers have right at index 0, so checkAnswer(0) is the right answer and
     * indexes 1 to 3 are wrong.
     */
    private static ArrayList<Quiz> questions(int count) {
        ArrayList<Quiz> questions = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            questions.add(new Quiz("question " + i, new ArrayList<>(Arrays.asList("right", "wrong 1", "wrong 2", "wrong 3"))));
        }
        return questions;
    }

    @Before
    public void release() {
        AppInitializer.release();
    }

    @Test
    public void rightAnswerCountsOnceAndWrongOneIsListedOncePerQuestion() {
        AppInitializer run = AppInitializer.create(questions(3));
        run.start(3);
        run.nextQuestion();
        // Checking the right answer twice counts it once.
        assertTrue(run.checkAnswer(0));
        assertTrue(run.checkAnswer(0));
        assertEquals(1, run.getNumCorrect());

        QuizData second = run.nextQuestion();
        // Two wrong tries on one question count as one miss, listed with the first wrong answer,
        // wrong 2 at index 2.
        assertFalse(run.checkAnswer(2));
        assertFalse(run.checkAnswer(3));
        assertEquals(1, run.getNumIncorrect());
        Map<?, ?> missed = (Map<?, ?>) run.getIncorrectAnswers().get(0);
        assertEquals(second.getTitle(), missed.get("question"));
        assertEquals("right", missed.get("correct_answer"));
        assertEquals("wrong 2", missed.get("incorrect_answer"));

        run.nextQuestion();
        assertFalse(run.checkAnswer(1));
        assertEquals(2, run.getNumIncorrect());
        // Index 4 lies past the four answers and throws.
        assertThrows(IllegalArgumentException.class, () -> run.checkAnswer(4));
    }

    @Test
    public void runIsCappedAtTheStoredQuestionsAndEndsWithNull() {
        ArrayList<Quiz> stored = questions(3);
        Set<QuizData> expected = new HashSet<>(stored);
        // A trailing null is not counted: asking for 25 gives the 3 real questions, each once, and
        // then null.
        stored.add(null);
        AppInitializer run = AppInitializer.create(stored);
        assertEquals(3, run.start(25));
        Set<QuizData> asked = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            asked.add(run.nextQuestion());
        }
        assertEquals(expected, asked);
        assertNull(run.nextQuestion());

        // A new start resets the score and the list of missed questions.
        assertEquals(2, run.start(2));
        assertEquals(0, run.getNumCorrect());
        assertTrue(run.getIncorrectAnswers().isEmpty());
    }

    @Test
    public void runLastsUntilReleasedAndNeedsQuestions() {
        AppInitializer run = AppInitializer.create(questions(1));
        assertSame(run, AppInitializer.create(questions(2)));
        AppInitializer.release();
        assertNotSame(run, AppInitializer.create(questions(2)));

        AppInitializer.release();
        // create rejects a null list and a list holding only null, with different exceptions.
        assertThrows(NullPointerException.class, () -> AppInitializer.create(null));
        ArrayList<Quiz> none = new ArrayList<>();
        none.add(null);
        assertThrows(InvalidParameterException.class, () -> AppInitializer.create(none));
    }
}
