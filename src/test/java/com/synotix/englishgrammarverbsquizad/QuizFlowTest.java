/*
 * Drives the app through Robolectric as a user would, with the Screens helper starting each screen
 * from the intent the previous one sent. The tests read the running quiz from the shared
 * AppInitializer instance. Because the buttons show the answers shuffled, they find the right
 * answer by its text rather than by its button position. runQuiz answers every Past tense question
 * and follows the last Next to the results screen. It can get the first question wrong and record
 * both answers for the review checks. Dialog buttons are pressed through press, so their posted
 * clicks run before the assertions.
 */
package com.synotix.englishgrammarverbsquizad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.velronix.quizlibrary.AppConfig;
import com.velronix.quizlibrary.AppInitializer;
import com.velronix.quizlibrary.QuizConfigParcelable;
import com.velronix.quizlibrary.QuizData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The start screen, a whole quiz and its results, as a user runs them. */
@RunWith(RobolectricTestRunner.class)
public class QuizFlowTest {
    /**
     * Parallel arrays: index i holds the button and the result-page text of answer number i + 1,
     * the number that answer returns.
     */
    private static final int[] ANSWER_BUTTONS = {R.id.answer_button1, R.id.answer_button2, R.id.answer_button3, R.id.answer_button4};
    private static final int[] ANSWER_TEXTS = {R.id.answer_text1, R.id.answer_text2, R.id.answer_text3, R.id.answer_text4};
    /**
     * The right answers of the Past tense questions in the test database; the category test checks
     * membership, and the last test checks that a Past participle question's right answer lies
     * outside this set.
     */
    private static final Set<String> PAST_TENSE_ANSWERS = new HashSet<>(Arrays.asList("bought", "slept", "left", "swam", "told"));

    /**
     * The answer text at the current question's correct index, read fresh on each call because the
     * current question changes after each Next.
     */
    private static String rightAnswer() {
        QuizData question = AppInitializer.getInstance().getCurrentQuestion();
        return question.getAnswers().get(question.getCorrectIndex());
    }

    /** Clicks the button that shows the right answer, or one that shows a wrong one, and returns its number. */
    private static int answer(Activity screen, boolean right) {
        // Takes the first button, counting from 1, for which matching the right answer's text
        // equals right; with right false that is the lowest-numbered wrong answer. Matching by
        // text relies on the four answers being different strings.
        for (int i = 0; i < 4; i++) {
            Button button = screen.findViewById(ANSWER_BUTTONS[i]);
            if (button.getText().toString().equals(rightAnswer()) == right) {
                button.performClick();
                return i + 1;
            }
        }
        // Reached only if no button fits, for instance when a wrong answer is asked for but every
        // button shows the right one.
        throw new AssertionError("no such answer");
    }

    /** Answers every question, the first one wrong where asked, and follows Next to the results screen. */
    private static Activity runQuiz(Activity start, boolean firstWrong, List<String> missed) {
        Activity screen = Screens.startQuiz(start, "Past tense");
        // Read after the question screen has started, so it is the count of the run that screen
        // began; the Past tense category gives 5.
        int count = AppInitializer.getInstance().getNumQuestions();
        for (int i = 0; i < count; i++) {
            if (i == 0 && firstWrong) {
                // The right answer goes in first and the chosen wrong one second, the order in
                // which the review test reads them back.
                missed.add(rightAnswer());
                // answer returns a number from 1 to 4, so one is taken off to index the button
                // array.
                missed.add(((Button) screen.findViewById(ANSWER_BUTTONS[answer(screen, false) - 1])).getText().toString());
            } else {
                answer(screen, true);
            }
            // The skip button serves as Next; after the last question it finishes the screen and
            // starts the results.
            screen.findViewById(R.id.skip_button).performClick();
        }
        assertTrue(screen.isFinishing());
        return Screens.follow(screen);
    }

    /** Clicks a view and runs what the click posted, as the dialogs deliver their clicks through the main looper. */
    private static void press(View view) {
        // performClick alone leaves the dialog's click waiting in the main looper; idling the
        // looper runs it, so a dismiss or finish it causes is visible to the next assertion.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * 0 is the question page, 1 the page after a wrong answer and 2 the page after a right one, as
     * the tests below show.
     */
    private static int displayedPage(Activity screen) {
        return ((ViewFlipper) screen.findViewById(R.id.question_flipper)).getDisplayedChild();
    }

    @Test
    public void startScreenShowsItsFiveButtonsInOrder() {
        Activity start = Screens.launch();
        assertTrue(start instanceof QuizScreenQuizStart);
        assertEquals(Arrays.asList("Start quiz", "Verb reference", "Store", "Search", "About"), Screens.labels(start));
        assertNotNull(Screens.button(start, "Store").getCompoundDrawables()[0]);
    }

    @Test
    public void startQuizShowsOneButtonPerCategory() {
        Activity choose = Screens.follow(Screens.click(Screens.launch(), "Start quiz"));
        assertTrue(choose instanceof QuizScreenChooseQuiz);
        assertEquals(Arrays.asList("Fill in the blanks", "Past tense", "Past participle"), Screens.labels(choose));
    }

    @Test
    public void categoryButtonShowsThatCategorysQuestionWithShuffledAnswersAndBanner() {
        Activity screen = Screens.startQuiz("Past tense");
        assertTrue(screen instanceof QuizScreenQuestionScreen);
        // The file in the app's databases folder shows that starting the question screen put the
        // bundled database there.
        assertTrue(new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "databases/test.db").exists());
        assertEquals(5, AppInitializer.getInstance().getNumQuestions());
        assertTrue(PAST_TENSE_ANSWERS.contains(rightAnswer()));

        String title = ((TextView) screen.findViewById(R.id.question_title)).getText().toString();
        // The title must hold the blank and no '<', so no tag characters reach the screen; the
        // title itself is the message on failure.
        assertTrue(title, title.contains("_____") && !title.contains("<"));
        Set<String> shown = new HashSet<>();
        for (int id : ANSWER_BUTTONS) {
            shown.add(((Button) screen.findViewById(id)).getText().toString());
        }
        // The four button texts as a set equal the question's answers, so each answer is shown
        // once whatever the shuffled order.
        assertEquals(new HashSet<>(AppInitializer.getInstance().getCurrentQuestion().getAnswers()), shown);
        assertEquals(0, displayedPage(screen));
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.skip_button).getVisibility());
        assertNotNull(Screens.findAdView(screen.findViewById(R.id.question_screen_layout)));
    }

    @Test
    public void answersShowTheirResultPageAndCountOnTheProgressBar() {
        Activity screen = Screens.startQuiz("Past tense");
        ProgressBar progress = screen.findViewById(R.id.question_progress_bar);

        answer(screen, true);
        assertEquals(2, displayedPage(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.skip_button).getVisibility());
        // Progress counts right answers and secondary progress counts answered questions: one
        // right answer gives 1 and 1 out of a maximum of 5.
        assertEquals(5, progress.getMax());
        assertEquals(1, progress.getProgress());
        assertEquals(1, progress.getSecondaryProgress());

        screen.findViewById(R.id.skip_button).performClick();
        assertEquals(0, displayedPage(screen));
        String right = rightAnswer();
        int chosen = answer(screen, false);
        assertEquals(1, displayedPage(screen));
        for (int i = 0; i < 4; i++) {
            TextView text = screen.findViewById(ANSWER_TEXTS[i]);
            // A right-side drawable marks an answer on the result page; only the chosen wrong
            // answer and the right answer are marked, and the other two are not.
            boolean marked = text.getCompoundDrawables()[2] != null;
            assertEquals(text.getText().toString(), i + 1 == chosen || text.getText().toString().equals(right), marked);
        }
        // After one right and one wrong answer, right answers stay at 1 while answered questions
        // reach 2.
        assertEquals(1, progress.getProgress());
        assertEquals(2, progress.getSecondaryProgress());
    }

    @Test
    public void nextShowsTheNextQuestionAndAfterTheLastTheResults() {
        Activity results = runQuiz(Screens.launch(), false, new ArrayList<>());
        assertTrue(results instanceof QuizScreenQuizEnd);
    }

    @Test
    public void backAsksBeforeLeavingTheQuiz() {
        Activity screen = Screens.startQuiz("Past tense");
        // No closes the dialog and leaves the screen open without starting anything; Yes then
        // finishes the screen, and the start screen follows.
        screen.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to quit the quiz?", shadowOf(dialog).getMessage().toString());
        press(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.onBackPressed();
        press(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(screen.isFinishing());
        assertTrue(Screens.follow(screen) instanceof QuizScreenQuizStart);
    }

    @Test
    public void unreadableQuestionsShowTheDatabaseErrorUntilOk() throws IOException {
        Screens.launch();
        // Started straight from its action with 25 questions, category 1 and a config the
        // questions cannot be read with.
        Intent intent = new Intent(AppConfig.showQuestionAction)
                .putExtra("numQuestions", 25).putExtra("category", 1)
                .putExtra("config", new QuizConfigParcelable("no_such_table"));
        Activity screen = Screens.start(intent);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The quiz questions could not be read from the database.", shadowOf(dialog).getMessage().toString());
        // The error dialog keeps the screen open; only its OK button finishes it.
        assertFalse(screen.isFinishing());
        press(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(screen.isFinishing());

        // The bundled database can't be copied where the package's data folder lies under a plain file.
        shadowOf(screen.getPackageManager()).getInternalMutablePackageInfo(screen.getPackageName())
                .applicationInfo.dataDir = File.createTempFile("data", null).getPath();
        // The copy fails, and the question screen reached through the normal buttons then holds
        // dialog id 3.
        assertNotNull(shadowOf((Activity) Screens.startQuiz("Past tense")).getDialogById(3));
    }

    @Test
    public void resultsShowTheScoreTheSummaryAndGoHome() {
        Activity results = runQuiz(Screens.launch(), true, new ArrayList<>());
        List<String> drawn = new ArrayList<>();
        // A canvas that records each string passed to drawText instead of drawing it, so the texts
        // the summary view draws can be compared.
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        };
        results.findViewById(R.id.summary_info).draw(canvas);
        // One wrong answer in five leaves 4 right, and 4 / 5 is 80%.
        assertEquals(Arrays.asList("80%", "4 out of 5"), drawn);
        // The 50dp banner and the other visible children leave the rest of the layout's height to
        // the summary.
        Screens.assertBannerLeavesTheRestTo(results.findViewById(R.id.quiz_end_layout), results.findViewById(R.id.summary_info));
        // Shown because one answer was wrong; the all-right test sees it hidden.
        assertEquals(View.VISIBLE, results.findViewById(R.id.review_button).getVisibility());

        results.findViewById(R.id.summary_info).performClick();
        Dialog summary = ShadowDialog.getLatestDialog();
        assertTrue(summary.isShowing());
        // The summary is the activity's managed dialog with id 0, and tapping its root removes it
        // again.
        assertEquals(summary, shadowOf(results).getDialogById(0));
        // Android's removeDialog dismisses it; Robolectric's only forgets it.
        press(summary.findViewById(R.id.summary_dialog_root));
        assertNull(shadowOf(results).getDialogById(0));

        Screens.click(results, "Home");
        // Home releases the shared run, so no instance remains.
        assertNull(AppInitializer.getInstance());
        assertTrue(results.isFinishing());
        assertTrue(Screens.follow(results) instanceof QuizScreenQuizStart);
    }

    @Test
    public void reviewListsEachMissedQuestionWithBothAnswers() {
        List<String> missed = new ArrayList<>();
        ListActivity review = Screens.follow(Screens.click(runQuiz(Screens.launch(), true, missed), "Review"));
        // One row for the one missed question, showing the question with its blank, its right
        // answer and the answer given.
        assertEquals(1, review.getListAdapter().getCount());
        View row = review.getListAdapter().getView(0, null, review.getListView());
        assertTrue(((TextView) row.findViewById(R.id.question_text)).getText().toString().contains("_____"));
        assertEquals(missed.get(0), ((TextView) row.findViewById(R.id.correct_answer_text)).getText().toString());
        assertEquals(missed.get(1), ((TextView) row.findViewById(R.id.incorrect_answer_text)).getText().toString());
    }

    @Test
    public void allRightHidesReviewAndBackReturnsToTheStartScreenForANewQuiz() {
        Activity start = Screens.launch();
        Activity results = runQuiz(start, false, new ArrayList<>());
        assertEquals(View.INVISIBLE, results.findViewById(R.id.review_button).getVisibility());
        // The review button is hidden, so the review screen is started straight from its action;
        // with nothing missed, its one row says so.
        ListActivity review = Screens.start(new Intent(AppConfig.showIncorrectAction));
        assertEquals(1, review.getListAdapter().getCount());
        View row = review.getListAdapter().getView(0, null, review.getListView());
        assertEquals("No incorrect answers", ((TextView) row.findViewById(R.id.question_text)).getText().toString());

        results.onBackPressed();
        assertTrue(results.isFinishing());
        // Back brings the existing start screen to the front without creating it again, and the next quiz starts there.
        Intent back = shadowOf(results).getNextStartedActivity();
        assertEquals(AppConfig.startAction, back.getAction());
        // The flags are exactly reorder-to-front, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, back.getFlags());
        // A new quiz started from the same start screen asks Past participle questions.
        Screens.startQuiz(start, "Past participle");
        assertFalse(PAST_TENSE_ANSWERS.contains(rightAnswer()));
    }
}
