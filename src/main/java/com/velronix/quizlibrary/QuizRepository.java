/*
 * Serves random quiz questions from the bundled database. open copies the file if needed and
 * connects, and queryQuestions reads rows and turns each one into a Quiz. Every text column holds
 * hex-encoded encrypted text that decodeField turns back into a string, and answer columns list
 * choices separated by " / ". open must run before any query or close, since until then dbHelper
 * is null.
 */
package com.velronix.quizlibrary;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.IOException;
import java.util.ArrayList;

public class QuizRepository {
    private QuizDatabaseHelper dbHelper;

    private static String decodeField(final String encodedField) {
        return AesTextCodec.bytesToString(AesTextCodec.decrypt(AesTextCodec.hexToBytes(encodedField)));
    }

    /**
     * Picks up to number distinct choices at random by removing each pick from a working list: "a
     * / b / c" with number 5 is capped at 3 and returns all three in random order.
     */
    private static ArrayList pickRandomAnswers(final String encodedAnswers, int number) {
        final String answers = decodeField(encodedAnswers);

        final ArrayList allAnswers = new ArrayList();
        final String[] answerStrings = answers.split(" / ");
        for (int i = 0; i < answerStrings.length; i++) {
            allAnswers.add(answerStrings[i]);
        }

        if (number > allAnswers.size()) number = allAnswers.size();

        ArrayList randomAnswers = new ArrayList();
        for (int i = 0; (i < number) && (allAnswers.size() > 0); i++) {
            // Each pick goes to the front, so the list ends up in the reverse order of picking.
            randomAnswers.add(0, allAnswers.remove((int) Math.floor(Math.random() * allAnswers.size())));
        }
        return randomAnswers;
    }

    public final ArrayList getRandomQuestions(final int count, final int category) {
        return queryQuestions(count, category, "questions");
    }

    /**
     * Returns up to count random rows, optionally for one category (0 means any), or null when
     * nothing matches; a row that can't be read fails the whole query.
     */
    public final ArrayList queryQuestions(final int count, final int category, final String tableName) {
        if (count <= 0) {
            throw new IllegalArgumentException();
        }
        final SQLiteDatabase db = dbHelper.getDatabase();
        if (db == null) {
            //database could not be opened
            throw new SQLiteException();
        }
        // category is an int, so the filter holds only its digits; 0 leaves the selection null,
        // which matches every row.
        final String selection = category == 0 ? null : "category=" + category;
        final String[] columns = {"question", "correct", "incorrect", "insert1", "category"};
        // Distinct rows in random order, at most count of them.
        final Cursor c = db.query(true, tableName, columns, selection, null, null, null, "RANDOM()", Integer.toString(count));

        ArrayList quizzes = null;
        if (c.moveToFirst()) {
            quizzes = new ArrayList();
            try {
                do {
                    int col = 0;
                    final String question = c.getString(col++);
                    final String correctAnswers = c.getString(col++);
                    final String incorrectAnswers = c.getString(col++);
                    final String insert1 = c.getString(col++);
                    // Reads the category column and discards it.
                    c.getInt(col++);

                    // One correct choice and up to three incorrect ones; the correct one is put at
                    // index 0 below, which matches the fixed correct index in Quiz.
                    final ArrayList correctPick = pickRandomAnswers(correctAnswers, 1);
                    final ArrayList answers = pickRandomAnswers(incorrectAnswers, 3);
                    final ArrayList insert1s = pickRandomAnswers(insert1, 1);

                    // These assert statements are checked only when assertions are enabled.
                    assert correctPick.size() > 0;
                    assert answers.size() >= 3;
                    String questionText = decodeField(question);
                    // "<insert>" is filled with one random insert1 value and "<answer>" becomes a
                    // blank: "Capital of <insert> is <answer>" with the insert "France" gives
                    // "Capital of France is _____".
                    if (questionText.contains("<insert>")) {
                        assert insert1s.size() > 0;
                        questionText = questionText.replace("<insert>", (CharSequence) insert1s.get(0));
                    }
                    assert questionText.contains("<answer>");
                    questionText = questionText.replace("<answer>", "_____");
                    answers.add(0, correctPick.get(0));

                    final Quiz quiz = new Quiz(questionText, answers);
                    quizzes.add(quiz);
                } while (c.moveToNext());
            } catch (final Exception e) {
                // The cursor is closed here because the throw skips the close below.
                c.close();
                throw new SQLiteException("Unreadable question row", e);
            }
        }
        c.close();
        return quizzes;
    }

    public final void open(final Context context) {
        dbHelper = new QuizDatabaseHelper(this, context);

        try {
            dbHelper.copyDatabaseIfMissing();
        } catch (final IOException e) {
            // copyDatabaseIfMissing already turns its own IOExceptions into an Error, which passes
            // through here unchanged.
            throw new Error("Unable to create database");
        }

        try {
            dbHelper.connect();
        } catch (final SQLException sqle) {
            throw sqle;
        }
    }

    public final void close() {
        dbHelper.close();
    }

    @Override
    protected void finalize() {
        dbHelper.close();
    }
}
