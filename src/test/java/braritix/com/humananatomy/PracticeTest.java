/*
 * Robolectric tests walk from the subject menu into practice, bookmarks, explanations and solved
 * topics, using a small bundled biology database. chooseSubject sets the database name and a
 * second value before each test. fromMenu then builds a fresh SelectOptionActivity, clicks a card
 * and starts the screen with the intent the menu produced, so each screen sees only what the menu
 * put there. Option colours are read from ColorDrawable backgrounds, with 0 meaning no colour set.
 */
package braritix.com.humananatomy;

import static braritix.com.humananatomy.TestSupport.chooseSubject;
import static braritix.com.humananatomy.TestSupport.nextStarted;
import static braritix.com.humananatomy.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

    private static final String BIOLOGY = "BiologyMCQs_06062023.sqlite";
    /**
     * The option views in A to D order, so an index into this array is an option's position.
     */
    private static final int[] OPTIONS = {R.id.tv_optionA, R.id.tv_optionB, R.id.tv_optionC, R.id.tv_optionD};

    /** Clicks a subject-menu card and starts the screen it leads to with the started intent. */
    private static <T extends Activity> T fromMenu(int cardId, Class<T> type) {
        // A new menu per call means each screen is reached exactly as a user would reach it, with
        // no state from an earlier menu.
        SelectOptionActivity menu = Robolectric.buildActivity(SelectOptionActivity.class).setup().get();
        menu.findViewById(cardId).performClick();
        Intent started = nextStarted(menu);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    private static int background(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Returns 0 when the background is not a plain colour, which is how an option looks once
        // it is reset.
        return view.getBackground() instanceof ColorDrawable ? ((ColorDrawable) view.getBackground()).getColor() : 0;
    }

    @Test
    public void practiceShowsMcqsOneByOneColoursAnswersAndBookmarks() {
        chooseSubject(BIOLOGY, "103");
        MainActivity practice = fromMenu(R.id.cardviewPracticemcqs, MainActivity.class);
        assertEquals("1 / 12", text(practice, R.id.tv_index));
        assertTrue(text(practice, R.id.tv_question).startsWith("Which organelle produces most"));

        // Answering B colours the correct option A green and every other option, B included, red;
        // the options then stop taking clicks.
        practice.findViewById(R.id.tv_optionB).performClick();
        assertEquals(Color.parseColor("#016A04"), background(practice, R.id.tv_optionA));
        for (int i = 1; i < 4; i++) {
            assertEquals(Color.parseColor("#BA2601"), background(practice, OPTIONS[i]));
        }
        assertFalse(practice.findViewById(R.id.tv_optionC).isClickable());

        // Moving on clears the colours and makes the options clickable again, so one MCQ's answer
        // state does not carry over to the next.
        practice.findViewById(R.id.btn_next).performClick();
        assertEquals("2 / 12", text(practice, R.id.tv_index));
        assertEquals("Ribosome", text(practice, R.id.tv_optionB));
        assertEquals(0, background(practice, R.id.tv_optionA));
        assertTrue(practice.findViewById(R.id.tv_optionA).isClickable());

        // The toast confirms the save, and the bookmarks screen is then reached from a fresh menu
        // to check that it starts.
        practice.findViewById(R.id.btn_bookmark).performClick();
        assertEquals("Added To Book Marked!", ShadowToast.getTextOfLatestToast());
        fromMenu(R.id.cardviewBookmarq, BookmarkActivity.class);

        practice.findViewById(R.id.btn_previous).performClick();
        assertEquals("1 / 12", text(practice, R.id.tv_index));
        // On the first MCQ the previous button is hidden, not just disabled.
        assertEquals(View.INVISIBLE, practice.findViewById(R.id.btn_previous).getVisibility());
    }

    @Test
    public void subjectTheAppDoesNotShipOpensEmptyAndPracticeReturnsToTheMenu() {
        // With a database name the app does not ship there are no MCQs, so practice toasts, goes
        // back to the menu and finishes.
        chooseSubject("Physics_MCQs.sqlite", "104");
        MainActivity practice = fromMenu(R.id.cardviewPracticemcqs, MainActivity.class);
        assertEquals("No MCQs Available", ShadowToast.getTextOfLatestToast());
        assertEquals(SelectOptionActivity.class.getName(), nextStarted(practice).getComponent().getClassName());
        assertTrue(practice.isFinishing());
    }

    @Test
    public void explanationShowsTheMcqAndReadsItAloudUntilStopped() {
        chooseSubject(BIOLOGY, "103");
        MainActivity practice = fromMenu(R.id.cardviewPracticemcqs, MainActivity.class);
        // The explanation is opened on the second MCQ, whose answer B is Ribosome, so the spoken
        // text can be checked against it.
        practice.findViewById(R.id.btn_next).performClick();
        practice.findViewById(R.id.btn_explanation).performClick();
        Intent started = nextStarted(practice);
        assertEquals(ExplanationActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<ExplanationActivity> screen = Robolectric.buildActivity(ExplanationActivity.class, started).setup();
        ExplanationActivity explanation = screen.get();
        assertEquals("Where does protein synthesis take place in a cell?", text(explanation, R.id.tv_question));
        assertTrue(text(explanation, R.id.explanation).startsWith("Ribosomes translate messenger RNA"));

        TextView title = explanation.findViewById(R.id.tv_explanationtitle);
        // The test reads the activity's textToSpeech field directly to get its shadow.
        ShadowTextToSpeech speech = shadowOf(explanation.textToSpeech);
        // The header toggles speech. The first click speaks the question, the answer and the
        // explanation, and puts the mute icon at the title's end.
        explanation.findViewById(R.id.linlayout_header).performClick();
        String spoken = speech.getLastSpokenText();
        assertTrue(spoken, spoken.contains("Where does protein synthesis")
                && spoken.contains("option\nB\nthat is: Ribosome") && spoken.contains("Ribosomes translate"));
        assertEquals(R.drawable.logo_speak_mute, shadowOf(title.getCompoundDrawables()[2]).getCreatedFromResId());

        // The second click stops speech and restores the speak icon.
        explanation.findViewById(R.id.linlayout_header).performClick();
        assertTrue(speech.isStopped());
        assertEquals(R.drawable.logo_speak, shadowOf(title.getCompoundDrawables()[2]).getCreatedFromResId());

        explanation.findViewById(R.id.btn_goback).performClick();
        assertTrue(explanation.isFinishing());
        // Destroying the activity must shut down text-to-speech, not only stop it.
        screen.destroy();
        assertTrue(speech.isShutdown());
    }

    @Test
    public void solvedMcqsListTopicsAndATopicWalksOnlyItsMcqs() {
        chooseSubject(BIOLOGY, "103");
        TopicsListActivity topics = fromMenu(R.id.cardviewSolvedMcqs, TopicsListActivity.class);
        ListView list = topics.findViewById(R.id.list_topics);
        // Three topics are listed with Ecology second; clicking it passes the name as the TOPIC
        // extra.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Ecology", list.getAdapter().getItem(1));
        // performItemClick needs the row view, its position and its id, here 1 for both.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent started = nextStarted(topics);
        assertEquals("Ecology", started.getStringExtra("TOPIC"));

        MainActivity practice = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        // Filtered to Ecology, practice counts four MCQs.
        assertEquals("1 / 4", text(practice, R.id.tv_index));
        assertTrue(text(practice, R.id.tv_question).startsWith("Organisms that make their own food"));
        for (int i = 0; i < 3; i++) {
            practice.findViewById(R.id.btn_next).performClick();
        }
        // After three clicks on next, the last MCQ is shown and the next button is hidden.
        assertEquals("4 / 4", text(practice, R.id.tv_index));
        assertTrue(text(practice, R.id.tv_question).startsWith("Which of these processes releases carbon"));
        assertEquals(View.INVISIBLE, practice.findViewById(R.id.btn_next).getVisibility());
    }
}
