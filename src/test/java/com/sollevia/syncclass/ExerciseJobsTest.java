/*
 * Tests the word exercise, the quiz and the error book against the server's question data. The
 * quiz and the error book both page through one question type at a time with a ViewPager of
 * fragments, show progress as current/total, and open a result dialog after the last answer. Wrong
 * answers are written to the server's errorBook, and right answers in the error book remove
 * entries, so tests clear that list before counting and read it under the server's lock. Both tone
 * files are registered with ShadowMediaPlayer before each test so the players can prepare them.
 */
package com.sollevia.syncclass;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sollevia.syncclass.view.activity.first.ErrorQuestionActivity;
import com.sollevia.syncclass.view.activity.first.ExerciseActivity;
import com.sollevia.syncclass.view.activity.first.TestActivity;
import com.sollevia.syncclass.view.fragment.first.ErrorQuestionFragment;
import com.sollevia.syncclass.view.fragment.first.TestFragment;

import com.google.gson.JsonArray;

import io.reactivex.android.plugins.RxAndroidPlugins;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.ApiStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExerciseJobsTest extends AppTest {

    /**
     * Each tone file gets a 1000 ms duration before every test so the shadow player can prepare
     * and play it.
     */
    @Before
    public void knowTheAudio() {
        for (String f : new String[]{"tone1.wav", "tone2.wav"}) {
            ShadowMediaPlayer.addMediaInfo(audio(f), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
    }

    private static DataSource audio(String file) {
        return DataSource.toDataSource(server.url() + "/files/" + file);
    }

    /**
     * Idling first lets the adapter bind the row; the holder lookup returns null for rows that are
     * not bound.
     */
    private static View row(RecyclerView list, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * This is the latest dialog any screen showed, which after the final answer is the result
     * dialog.
     */
    private static AlertDialog result() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Keeps only this user's question ids from the server's errorBook, read under the server's
     * lock because the server records answers on its own threads.
     */
    private static List<Integer> errors(String phone) {
        synchronized (server) {
            List<Integer> ids = new ArrayList<>();
            for (ApiStubServer.Err e : server.errorBook) {
                if (e.user_id == server.users.get(phone).user_id) ids.add(e.question_id);
            }
            return ids;
        }
    }

    @Test
    public void choosingAUnitListsItsWordsPlaysThemInOrderAndOpensTheirTest() {
        logIn("13800000001");
        ExerciseActivity ex = Robolectric.buildActivity(ExerciseActivity.class,
                new Intent().putExtra("id", 101).putExtra("subId", 1)).setup().get();
        // The unit chooser is open when the screen starts.
        assertEquals(View.VISIBLE, ex.mPopupWindow.getVisibility());
        // Select-all on unit row 1 picks its 6 words and closes the chooser. Reopening the
        // chooser, expanding that unit and tapping its first lesson narrows the list to that
        // lesson's 3 words and shows the lesson's name.
        View unit = row(ex.mUnitRecyclerView, 1);
        unit.findViewById(R.id.mTextAllSelect).performClick();
        assertEquals(View.GONE, ex.mPopupWindow.getVisibility());
        assertEquals(6, ex.mRecyclerView.getAdapter().getItemCount());

        ex.mTextChoiceUnit.performClick();
        unit.findViewById(R.id.mConstraintLayout).performClick();
        row(unit.findViewById(R.id.mRecyclerView), 0).performClick();
        assertEquals("第一课 天地人", text(ex.mTextChoiceUnit));
        assertEquals(View.GONE, ex.mPopupWindow.getVisibility());
        assertEquals(3, ex.mRecyclerView.getAdapter().getItemCount());
        assertEquals("天", text(row(ex.mRecyclerView, 0).findViewById(R.id.text_view2)));

        // Start plays from 1/3; next moves to 2/3 and plays the second tone file.
        ex.mBtnStart.performClick();
        assertEquals("1/3", text(ex.mTextPlayIndex));
        ex.mBottomNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/3", text(ex.mTextPlayIndex));
        assertEquals(audio("tone2.wav"), shadowOf(ex.mediaPlayer.player).getDataSource());
        assertTrue(ex.mediaPlayer.isPlaying());

        // The test button passes the chosen lesson's id as the ids string, together with the
        // subId.
        ex.mBtnTest.performClick();
        Intent test = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("1011", test.getStringExtra("ids"));
        assertEquals(1, test.getIntExtra("subId", 0));
    }

    /**
     * Logs in, opens the quiz for a comma-separated ids string, and idles so the questions are
     * loaded and paged in.
     */
    private static TestActivity test(String ids) {
        logIn("13800000001");
        TestActivity test = Robolectric.buildActivity(TestActivity.class,
                new Intent().putExtra("ids", ids).putExtra("subId", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return test;
    }

    /**
     * Answers are clicked on the fragment of the pager's current page.
     */
    private static TestFragment page(TestActivity test) {
        return (TestFragment) test.fragments.get(test.mViewPager.getCurrentItem());
    }

    @Test
    public void oneRightOneWrongAnswerScoreHalfAndTheWrongOneIsInTheErrorBook() {
        // Clearing first leaves only what this test records in the error book.
        synchronized (server) {
            server.errorBook.clear();
        }
        TestActivity test = test("1011");
        assertFalse(test.loadingDialog.isShowing());
        assertEquals("单项选择", text(test.mTextChoice));
        assertEquals("1/2", text(test.mTextNum));
        // A on question 1 is right, so the next link appears and leads to 2/2. A on question 2 is
        // wrong, records question 2 in the error book and, as the last question, opens the result.
        page(test).mButtonA.performClick();
        assertEquals(View.VISIBLE, test.mTextNext.getVisibility());
        test.mTextNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", text(test.mTextNum));
        assertEquals("下面哪个字是“人”？", text(page(test).mTextView));
        page(test).mButtonA.performClick();
        assertEquals(Arrays.asList(2), errors("13800000001"));

        AlertDialog dialog = result();
        assertTrue(dialog.isShowing());
        // One wrong answer out of two gives 50%, and the message counts 2 answered and 1 right.
        assertEquals("本次错误率 50%", text(dialog.findViewById(R.id.alertTitle)));
        assertEquals("共答题 2 道\r\n答对 1 道", text(dialog.findViewById(android.R.id.message)));
        // The positive button opens the error book for the same subId and finishes the quiz.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent book = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ErrorQuestionActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(1, book.getIntExtra("subId", 0));
        assertTrue(test.isFinishing());
    }

    @Test
    public void aTypeChosenFromThePopupStartsItsQuestionsAfresh() {
        TestActivity test = test("1011,1012");
        // With two lessons the first type has 3 questions. Answering B and advancing the clock a
        // second moves to 2/3 without the next link.
        page(test).mButtonB.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals("2/3", text(test.mTextNum));
        page(test).mButtonB.performClick();
        assertEquals(View.VISIBLE, test.mTextNext.getVisibility());

        // Choosing row 1 in the type popup closes it and starts that type afresh at 1/2. The next
        // link is hidden until an answer, and the first tone is loaded for the listening question.
        test.mTextChoice.performClick();
        row(test.mRecyclerView, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, test.mPopupWindow.getVisibility());
        assertEquals("听音选字", text(test.mTextChoice));
        assertEquals("1/2", text(test.mTextNum));
        assertEquals(View.INVISIBLE, test.mTextNext.getVisibility());
        assertEquals(audio("tone1.wav"), shadowOf(page(test).mediaPlayer.player).getDataSource());
        page(test).mButtonA.performClick();
        test.mTextNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", text(test.mTextNum));
        // Both answers right gives 2 of 2 in the result.
        page(test).mButtonC.performClick();
        assertEquals("共答题 2 道\r\n答对 2 道", text(result().findViewById(android.R.id.message)));
    }

    /**
     * Returns the error book's fragment on the current pager page, as the quiz overload does.
     */
    private static ErrorQuestionFragment page(ErrorQuestionActivity book) {
        return (ErrorQuestionFragment) book.fragments.get(book.mViewPager.getCurrentItem());
    }

    @Test
    public void rightAnswerRemovesARecordedErrorAndEachTypeShowsOnlyItsOwn() {
        logIn("13800000001");
        // Errors for questions 1 to 5 are seeded under the lock so the book has known content for
        // this user.
        synchronized (server) {
            server.errorBook.clear();
            for (int q = 1; q <= 5; q++) server.addError(server.users.get("13800000001"), q);
        }
        ErrorQuestionActivity book = Robolectric.buildActivity(ErrorQuestionActivity.class,
                new Intent().putExtra("subId", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(book.dialog.isShowing());
        // The first type holds three of the seeded errors; the right answer on question 2 removes
        // it, leaving 1, 3, 4 and 5.
        assertEquals("1/3", text(book.mTextNum));
        page(book).mButtonB.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals("2/3", text(book.mTextNum));
        page(book).mButtonB.performClick();
        assertEquals(View.VISIBLE, book.mTextNext.getVisibility());
        assertEquals(Arrays.asList(1, 3, 4, 5), errors("13800000001"));

        // Switching to the second type shows only its 2 errors, and answering both right removes 4
        // and 5, leaving 1 and 3.
        book.mTextChoice.performClick();
        row(book.mRecyclerView, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1/2", text(book.mTextNum));
        assertEquals(2, book.mViewPager.getAdapter().getCount());
        assertEquals(View.INVISIBLE, book.mTextNext.getVisibility());
        page(book).mButtonA.performClick();
        book.mTextNext.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        page(book).mButtonC.performClick();
        assertEquals(Arrays.asList(1, 3), errors("13800000001"));
        assertEquals("共答题 2 道\r\n答对 2 道", text(result().findViewById(android.R.id.message)));
    }

    @Test
    public void withNoQuestionTypesTheTestAndTheErrorBookStayEmpty() {
        logIn("13800000001");
        // The original types are kept so the finally block can restore them, because later tests
        // share the same server data.
        JsonArray types = server.data.getAsJsonArray("question_types");
        synchronized (server) {
            server.data.add("question_types", new JsonArray());
        }
        // With the main-thread handler reset, replies are observed through the main looper instead
        // of inline, so the idle below is what delivers them.
        RxAndroidPlugins.reset();
        try {
            TestActivity test = Robolectric.buildActivity(TestActivity.class,
                    new Intent().putExtra("ids", "1011").putExtra("subId", 1)).setup().get();
            ErrorQuestionActivity book = Robolectric.buildActivity(ErrorQuestionActivity.class,
                    new Intent().putExtra("subId", 1)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // No undeliverable error may reach the handler AppTest installed; both screens stay
            // empty, with their loading dialogs closed.
            assertEquals(new ArrayList<>(), crashes);
            assertTrue(test.fragments.isEmpty() && book.fragments.isEmpty());
            assertFalse(test.loadingDialog.isShowing() || book.dialog.isShowing());
        } finally {
            synchronized (server) {
                server.data.add("question_types", types);
            }
        }
    }
}
