/*
 * Robolectric tests that run the app's screens in-process. Helpers build an activity from an
 * intent, follow a button click to the activity that the click starts, and reach question rows
 * through the RecyclerView. The tests cover the path from home to the questions, row numbering and
 * check toggling, the banner, the score passed to the score screen, its comment bands, and
 * restarting with nothing checked.
 */
package com.dalveto.ricepuritytest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Scrolls first and idles the main looper so the pending layout binds a holder for this
     * position; an off-screen row would otherwise have no holder, and the cast line would fail on
     * null.
     */
    static CheckedTextView row(Activity main, int position) {
        RecyclerView list = main.findViewById(R.id.recyclerQuestions);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (CheckedTextView) list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static Activity start(Class<?> type, Intent intent) {
        return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        return start(Class.forName(intent.getComponent().getClassName()), intent);
    }

    /**
     * Clicks the button, then builds the activity named by the intent that Robolectric recorded as
     * started; if the click starts nothing, the recorded intent is null and open fails.
     */
    static Activity next(Activity from, int button) throws ClassNotFoundException {
        from.findViewById(button).performClick();
        return open(shadowOf(from).getNextStartedActivity());
    }

    static int checkedCount(Activity main) {
        return ((MyAdapter) ((RecyclerView) main.findViewById(R.id.recyclerQuestions)).getAdapter()).getCount();
    }

    @Test
    public void startOpensQuestions() throws Exception {
        assertTrue(next(start(HomeActivity.class, null), R.id.buttonStart) instanceof MainActivity);
    }

    @Test
    public void rowsAreNumberedAndTapsFlipCheckFlagAndCount() {
        Activity main = start(MainActivity.class, null);
        String[] questions = main.getResources().getStringArray(R.array.questions);
        assertEquals(100, questions.length);
        assertEquals("100. " + questions[99], row(main, 99).getText().toString());
        CheckedTextView row = row(main, 2);
        row.performClick();
        assertTrue(row.isChecked() && row.getCheckMarkDrawable() != null && checkedCount(main) == 1);
        row.performClick();
        assertFalse(row.isChecked() || row.getCheckMarkDrawable() != null || checkedCount(main) != 0);
        row.performClick();
        // Scrolling to the end and back lays row 2 out again, so its checked state and row 3's
        // unchecked state must come from the adapter, not from a view that kept them.
        row(main, 99);
        assertTrue(row(main, 2).isChecked());
        assertFalse(row(main, 3).isChecked());
    }

    @Test
    public void questionScreenRequestsBanner() {
        assertFalse(text(start(MainActivity.class, null), R.id.adView).isEmpty());
    }

    @Test
    public void calculateScoreHandsOnHundredLessChecked() throws Exception {
        Activity main = start(MainActivity.class, null);
        row(main, 0).performClick();
        row(main, 60).performClick();
        Activity score = next(main, R.id.buttonCalculateScore);
        assertTrue(score instanceof ScoreActivity);
        // Two of the 100 rows are checked, so the extra must be 100 - 2 = 98; the default of 0
        // would show if the extra were missing.
        assertEquals(98, score.getIntent().getIntExtra("SCORE", 0));
    }

    @Test
    public void scoreScreenShowsScoreAndCommentOfItsBand() {
        int first = R.string.first_score, second = R.string.second_score, third = R.string.third_score;
        // Each pair is a score and its expected comment, taken on both sides of each band edge: 24
        // and below first, 25 to 49 second, 50 to 74 third, 75 and up fourth.
        for (int[] edge : new int[][] {{24, first}, {25, second}, {49, second}, {50, third}, {74, third}, {75, R.string.fourth_score}}) {
            Activity score = start(ScoreActivity.class, new Intent().putExtra("SCORE", edge[0]));
            assertEquals(String.valueOf(edge[0]), text(score, R.id.scoreText));
            assertEquals(score.getString(edge[1]), text(score, R.id.commentText));
        }
    }

    @Test
    public void goAgainStartsWithNothingChecked() throws Exception {
        Activity again = next(start(ScoreActivity.class, new Intent().putExtra("SCORE", 90)), R.id.buttonGoAgain);
        assertTrue(again instanceof MainActivity);
        assertEquals(0, checkedCount(again));
    }
}
