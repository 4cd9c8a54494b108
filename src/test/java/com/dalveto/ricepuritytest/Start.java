/*
 * Walks the app from its launcher activity as a user would and prints what each screen shows: the
 * home button text, the question count and first row, each tapped row with its new state, the
 * score and comment, and how many rows are checked after going again.
 */
package com.dalveto.ricepuritytest;

import static com.dalveto.ricepuritytest.AppTest.*;

import android.app.Activity;
import android.content.Context;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app and taps the question numbers in -Dchecks as a user would; not one of the tests. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity home = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        System.out.println("Home: " + text(home, R.id.buttonStart));
        Activity main = next(home, R.id.buttonStart);
        RecyclerView list = main.findViewById(R.id.recyclerQuestions);
        System.out.println(list.getAdapter().getItemCount() + " questions, first: " + row(main, 0).getText());
        // -Dchecks holds 1-based question numbers separated by commas, so -Dchecks=1,61 taps rows
        // 0 and 60. Blank entries are skipped, a repeated number unchecks its row again, and a
        // non-number throws NumberFormatException.
        for (String number : System.getProperty("checks", "").split(",")) {
            if (!number.isBlank()) {
                CheckedTextView row = row(main, Integer.parseInt(number.trim()) - 1);
                row.performClick();
                System.out.println(row.getText() + (row.isChecked() ? " [checked]" : " [unchecked]"));
            }
        }
        Activity score = next(main, R.id.buttonCalculateScore);
        System.out.println("Score: " + text(score, R.id.scoreText) + " - " + text(score, R.id.commentText));
        System.out.println("Go again: " + checkedCount(next(score, R.id.buttonGoAgain)) + " checked");
    }
}
