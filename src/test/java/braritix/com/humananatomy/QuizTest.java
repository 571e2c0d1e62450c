/*
 * Drives the quiz flow under Robolectric. The set-up screen picks a question count and a time, and
 * the quiz activity shows MCQs from the sample SQLite database and scores the taps. Then come the
 * result card with its share, retake and home buttons, and the solution list. startQuiz stores the
 * subject in preferences and launches the quiz with count "10" and time "10". answer checks the
 * shown MCQ against its database row before tapping an option, and finishedQuiz calls it ten
 * times. finishedQuiz then hands back the intent the quiz started, which the result card tests are
 * built from.
 */
package braritix.com.humananatomy;

import static braritix.com.humananatomy.TestSupport.chooseSubject;
import static braritix.com.humananatomy.TestSupport.nextStarted;
import static braritix.com.humananatomy.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import helpers.QuestionDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Database name stored as the chosen subject and opened again by row to look up the expected
     * options and answer.
     */
    private static final String DB = "HUMANANATOMY_DB_MCQs.sqlite";
    /**
     * Kept in the same order as row's columns a to d, so OPTIONS[i] is compared with row[i] in
     * answer.
     */
    private static final int[] OPTIONS = {R.id.tv_optionA, R.id.tv_optionB, R.id.tv_optionC, R.id.tv_optionD};

    /** The row of the sample database holding this question: options a-d, answer, explanation. */
    private static String[] row(String question) {
        // Try-with-resources closes the cursor and then the helper even when the assertion fails;
        // the question is bound as an argument, so quotes in it need no escaping.
        try (QuestionDatabase db = new QuestionDatabase(RuntimeEnvironment.getApplication(), DB);
             Cursor c = db.getReadableDatabase().rawQuery("SELECT option_a, option_b, option_c, option_d, answer,"
                + " explanation FROM mcqs WHERE question = ?", new String[]{question})) {
            // moveToFirst is false only when no row matches; with duplicate question texts, only
            // the first row is read.
            assertTrue("shown question not in the database: " + question, c.moveToFirst());
            String[] row = new String[6];
            // Indexes follow the SELECT order: 0 to 3 are the options, 4 the answer, 5 the
            // explanation.
            for (int i = 0; i < 6; i++) {
                row[i] = c.getString(i);
            }
            return row;
        }
    }

    /**
     * Opens the card's list dialog and clicks every position whose item equals the given text; if
     * no item matches, nothing is clicked and the dialog stays up, failing the final check.
     */
    private static void pick(View card, String item) {
        card.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView items = dialog.getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (item.equals(items.getItemAtPosition(i))) {
                items.performItemClick(null, i, i);
            }
        }
        assertFalse(dialog.isShowing());
    }

    /**
     * Subject case "125" with this database; setup() runs create, start and resume, so the first
     * MCQ is on screen and the countdown is running on return.
     */
    private static QuizStartsActivity startQuiz() {
        chooseSubject(DB, "125");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizStartsActivity.class)
                .putExtra("No.ofQuestions", "10").putExtra("time", "10");
        return Robolectric.buildActivity(QuizStartsActivity.class, intent).setup().get();
    }

    /** Answers the shown MCQ by tapping the right option, or a wrong one; checks what is shown. */
    private static void answer(QuizStartsActivity quiz, boolean right, Set<String> asked) {
        String question = text(quiz, R.id.tv_question);
        // add returns false on a repeat, so every question must be new within one quiz; the set's
        // size is then the 1-based index, e.g. "3 / 10" on the third.
        assertTrue("question asked twice", asked.add(question));
        assertEquals(asked.size() + " / 10", text(quiz, R.id.tv_index));
        String[] row = row(question);
        for (int i = 0; i < 4; i++) {
            assertEquals(row[i], text(quiz, OPTIONS[i]));
        }
        for (int id : OPTIONS) {
            // With right true this taps the first option equal to the answer, otherwise the first
            // that differs; the return ensures only one option is tapped per question.
            if (text(quiz, id).equals(row[4]) == right) {
                quiz.findViewById(id).performClick();
                return;
            }
        }
    }

    /** Runs a quiz to its end with the first `right` answers right and the rest wrong. */
    private static Intent finishedQuiz(int right) {
        // For example, right = 7 answers i = 0 to 6 correctly and 7 to 9 wrongly, giving the 7
        // correct and 70 % the result card test expects.
        QuizStartsActivity quiz = startQuiz();
        Set<String> asked = new HashSet<>();
        for (int i = 0; i < 10; i++) {
            answer(quiz, i < right, asked);
        }
        // The quiz finishes itself after the tenth answer, with no timer involved.
        assertTrue(quiz.isFinishing());
        return nextStarted(quiz);
    }

    @Test
    public void setUpAsksForCountThenTimeAndPassesBothToTheQuiz() {
        // The start button refuses until both pickers are set, count first and then time, toasting
        // a prompt each time.
        QuizSelectActivity select = Robolectric.buildActivity(QuizSelectActivity.class).setup().get();
        View start = select.findViewById(R.id.btn_startquiz);
        start.performClick();
        assertEquals("First Select No. of Questions", ShadowToast.getTextOfLatestToast());

        pick(select.findViewById(R.id.cardView_SelectNoOfQuestions), "20");
        assertEquals("20", text(select, R.id.tv_SelectNoOfQuestions));
        start.performClick();
        assertEquals("First Select Quiz Time", ShadowToast.getTextOfLatestToast());
        // Null shows that no activity was started while the time was unset.
        assertNull(nextStarted(select));

        pick(select.findViewById(R.id.cardView_SelectTime), "15");
        assertEquals("15", text(select, R.id.tv_SelectTime));
        start.performClick();
        Intent quiz = nextStarted(select);
        assertEquals(QuizStartsActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("20", quiz.getStringExtra("No.ofQuestions"));
        assertEquals("15", quiz.getStringExtra("time"));
        assertTrue(select.isFinishing());
    }

    /** Checks the result card intent's counts: asked, answered, correct, incorrect, percentage. */
    private static void assertResult(Intent result, String... counts) {
        // Counts are given as strings in the order of keys; each key is the assertion message, so
        // a failure names the extra.
        assertEquals(ResultCardActivity.class.getName(), result.getComponent().getClassName());
        String[] keys = {"asked", "answered", "score", "incorrect", "percentage"};
        for (int i = 0; i < keys.length; i++) {
            assertEquals(keys[i], counts[i], result.getStringExtra(keys[i]));
        }
    }

    @Test
    public void quizScoresTheTappedAnswersAndEndsInTheResultCard() {
        QuizStartsActivity quiz = startQuiz();
        // Five seconds of the ten-minute countdown; the pattern accepts 09:50 to 09:59, so how the
        // ticks fall does not matter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(text(quiz, R.id.tv_timer), text(quiz, R.id.tv_timer).matches("09:5[0-9]"));
        Set<String> asked = new HashSet<>();
        for (int i = 0; i < 10; i++) {
            // i = 0, 3, 6 and 9 are answered wrongly, so 4 are incorrect and 6 correct, which is
            // 60 percent of 10.
            answer(quiz, i % 3 != 0, asked);
        }
        Intent result = nextStarted(quiz);
        assertResult(result, "10", "10", "6", "4", "60");
        // One entry per asked question.
        assertEquals(10, result.getStringArrayExtra("Questions_Array").length);
        // the countdown no longer ends the quiz a second time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertNull(nextStarted(quiz));
    }

    @Test
    public void timeRunningOutEndsTheQuizWithTheAnswersSoFar() {
        QuizStartsActivity quiz = startQuiz();
        Set<String> asked = new HashSet<>();
        answer(quiz, true, asked);
        answer(quiz, false, asked);
        answer(quiz, true, asked);
        // Three taps plus 9 min 50 s stay under the ten minutes, so nothing has been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9).plusSeconds(50));
        assertNull(nextStarted(quiz));
        // Fifteen more seconds pass the ten-minute mark, and the timer runs out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals("00:00", text(quiz, R.id.tv_timer));
        Intent result = nextStarted(quiz);
        // "asked" stays 10 though only 3 were answered; 20 is 2 correct out of the 10 asked, not
        // out of the 3 answered.
        assertResult(result, "10", "3", "2", "1", "20");
        // taps after the end count for nothing
        quiz.findViewById(R.id.tv_optionA).performClick();
        assertNull(nextStarted(quiz));
    }

    @Test
    public void subjectWithoutMcqsToastsAndGoesBackToTheSetUp() {
        // The quiz is expected to find no MCQs for this database and case value, to toast, and to
        // hand back to the set-up screen.
        chooseSubject("Physiology.sqlite", "110");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizStartsActivity.class)
                .putExtra("No.ofQuestions", "10").putExtra("time", "10");
        QuizStartsActivity quiz = Robolectric.buildActivity(QuizStartsActivity.class, intent).setup().get();
        assertEquals("No MCQs Available", ShadowToast.getTextOfLatestToast());
        assertEquals(QuizSelectActivity.class.getName(), nextStarted(quiz).getComponent().getClassName());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void resultCardShowsTheScoreSharesItAndLeadsOn() {
        // The quiz's own result intent feeds the card, so the card gets exactly the extras the
        // quiz produced.
        ResultCardActivity card = Robolectric.buildActivity(ResultCardActivity.class, finishedQuiz(7)).setup().get();
        View solution = card.findViewById(R.id.show_quiz_solution);
        // The results panel and the solution button stay hidden until showresults is clicked.
        assertEquals(View.INVISIBLE, card.findViewById(R.id.relative_layout_resultcard).getVisibility());
        assertEquals(View.INVISIBLE, solution.getVisibility());

        card.findViewById(R.id.showresults).performClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.relative_layout_resultcard).getVisibility());
        assertEquals(View.VISIBLE, solution.getVisibility());
        assertEquals("10", text(card, R.id.tv_questions_asked_value));
        assertEquals("10", text(card, R.id.tv_questions_answered_value));
        assertEquals("7", text(card, R.id.tv_correct_answered_value));
        assertEquals("3", text(card, R.id.tv_incorrect_answered_value));
        // 7 of 10 correct is shown as "70 %".
        assertEquals("70 %", text(card, R.id.tv_percentage_obtained_value));

        card.findViewById(R.id.Imbtn_share).performClick();
        Intent chooser = nextStarted(card);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String shared = share.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is checked by substring, including the padding after the label.
        assertTrue(shared, shared.contains("Correct Answers:     7") && shared.contains("70 %"));

        // nextStarted removes each intent it returns, so every assertion here sees only the
        // activity its own click started.
        card.findViewById(R.id.Ibtn_retake_quiz).performClick();
        assertEquals(QuizSelectActivity.class.getName(), nextStarted(card).getComponent().getClassName());
        card.findViewById(R.id.Imbtn_home).performClick();
        assertEquals(SelectOptionActivity.class.getName(), nextStarted(card).getComponent().getClassName());
    }

    @Test
    public void solutionListsEachQuizMcqWithOptionsAnswerAndExplanation() {
        // Four right and six wrong; the solution list should not depend on the score.
        ResultCardActivity card = Robolectric.buildActivity(ResultCardActivity.class, finishedQuiz(4)).setup().get();
        card.findViewById(R.id.showresults).performClick();
        card.findViewById(R.id.show_quiz_solution).performClick();
        Intent intent = nextStarted(card);
        assertEquals(SolvedQuizActivity.class.getName(), intent.getComponent().getClassName());
        SolvedQuizActivity solved = Robolectric.buildActivity(SolvedQuizActivity.class, intent).setup().get();
        LinearLayout list = solved.findViewById(R.id.layout_solutions);
        // One TextView per quiz question.
        assertEquals(10, list.getChildCount());
        for (int i = 0; i < 10; i++) {
            // Each entry has seven lines: the numbered question, the four lettered options, the
            // answer and the explanation.
            String[] lines = ((TextView) list.getChildAt(i)).getText().toString().split("\n");
            String prefix = (i + 1) + ". ";
            assertTrue(lines[0].startsWith(prefix));
            // The question after the "n. " prefix is looked up in the database, so the list must
            // show the question text unchanged.
            String[] row = row(lines[0].substring(prefix.length()));
            assertEquals("A. " + row[0], lines[1]);
            assertEquals("B. " + row[1], lines[2]);
            assertEquals("C. " + row[2], lines[3]);
            assertEquals("D. " + row[3], lines[4]);
            assertEquals("Answer: " + row[4], lines[5]);
            assertEquals("Explanation: " + row[5], lines[6]);
        }
    }
}
