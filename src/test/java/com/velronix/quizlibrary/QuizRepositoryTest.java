/*
 * Checks that QuizRepository returns questions decoded from test.db with filled titles and four
 * answers, and that bad queries throw or give null. It also checks that AesTextCodec refuses
 * malformed hex and short input, and that QuizConfigParcelable keeps its fields through a Parcel.
 */
package com.velronix.quizlibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteException;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Reading the quiz from test.db, and the config that the screens hand on to ask for it. */
@RunWith(RobolectricTestRunner.class)
public class QuizRepositoryTest {
    /**
     * Correct answers must be in this list and wrong ones must not, so both spellings of the past
     * participle of burn are kept.
     */
    private static final List<String> PAST_PARTICIPLES = Arrays.asList("written", "eaten", "broken", "ridden", "burned", "burnt");

    private static QuizRepository open() {
        QuizRepository repository = new QuizRepository();
        repository.open(RuntimeEnvironment.getApplication());
        return repository;
    }

    @Test
    public void questionsAreDecodedWithTheirCategorysAnswersAndFilledPlaceholders() {
        QuizRepository repository = open();
        // Fifty are asked for but only fifteen come back, so the count is capped by the rows in
        // test.db.
        assertEquals(15, repository.getRandomQuestions(50, 0).size());
        assertEquals(2, repository.getRandomQuestions(2, 1).size());

        ArrayList<?> questions = repository.queryQuestions(50, 3, "questions");
        assertEquals(5, questions.size());
        boolean inserted = false;
        for (Object question : questions) {
            Quiz quiz = (Quiz) question;
            // The blank stays but no angle bracket may remain, since one would show an unfilled
            // placeholder.
            assertTrue(quiz.getTitle(), quiz.getTitle().contains("_____") && !quiz.getTitle().contains("<"));
            assertEquals(4, quiz.getAnswers().size());
            assertTrue(PAST_PARTICIPLES.contains(quiz.getAnswers().get(quiz.getCorrectIndex())));
            // Only indexes 1 to 3 are checked as wrong, so the correct answer is expected at index
            // 0.
            for (String wrong : quiz.getAnswers().subList(1, 4)) {
                assertFalse(wrong, PAST_PARTICIPLES.contains(wrong));
            }
            if (quiz.getTitle().endsWith("have already _____ lunch.")) {
                // The last matching title decides the result, so its subject must be one of these
                // three pronouns.
                inserted = Arrays.asList("We", "They", "I").contains(quiz.getTitle().split(" ")[0]);
            }
        }
        assertTrue(inserted);
        repository.close();
    }

    @Test
    public void unreadableQueriesThrow() {
        QuizRepository repository = open();
        assertThrows(SQLiteException.class, () -> repository.queryQuestions(5, 1, "no_such_table"));
        assertThrows(IllegalArgumentException.class, () -> repository.queryQuestions(0, 1, "questions"));
        // A second argument of 9 matches no rows and gives null rather than an empty list.
        assertNull(repository.queryQuestions(5, 9, "questions"));
    }

    @Test
    public void malformedHexIsRefused() {
        // Digits come in uppercase pairs, so "1FA0" gives 0x1F then 0xA0; odd length, lowercase or
        // non-hex digits throw.
        assertArrayEquals(new byte[] {0x1F, (byte) 0xA0}, AesTextCodec.hexToBytes("1FA0"));
        for (String hex : new String[] {"1FA", "1fa0", "1G"}) {
            assertThrows(hex, IllegalArgumentException.class, () -> AesTextCodec.hexToBytes(hex));
        }
        // Fifteen bytes, one short of a 16-byte block, decrypt to null.
        assertNull(AesTextCodec.decrypt(new byte[15]));
    }

    @Test
    public void configSurvivesAParcelWithOneOrMoreCategories() {
        QuizConfigParcelable config = new QuizConfigParcelable("questions");
        config.setMaxCategories();
        config.setCategories(new String[] {"one", "two", "three"});
        QuizConfigParcelable copy = throughParcel(config);
        // Type 1 and 25 questions come from the constructor and setMaxCategories; the count
        // follows the three names set.
        assertEquals(1, copy.getType());
        assertEquals(25, copy.getNumQuestions());
        assertEquals(3, copy.getNumCategories());
        assertArrayEquals(config.getCategories(), copy.getCategories());
        assertEquals("questions", copy.getFilter());

        assertEquals("other", throughParcel(new QuizConfigParcelable("other")).getFilter());
    }

    private static QuizConfigParcelable throughParcel(QuizConfigParcelable config) {
        Parcel parcel = Parcel.obtain();
        config.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound before createFromParcel reads.
        parcel.setDataPosition(0);
        QuizConfigParcelable copy = QuizConfigParcelable.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }
}
