/*
 * Displays the score passed in the "SCORE" extra, along with a comment string chosen by which
 * quarter band the score falls in. Its button starts a new MainActivity for another attempt.
 */
package com.dalveto.ricepuritytest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ScoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.score_activity);

        TextView scoreText = findViewById(R.id.scoreText);
        TextView commentText = findViewById(R.id.commentText);
        Button goAgainButton = findViewById(R.id.buttonGoAgain);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        int score = bundle.getInt("SCORE");


        String comment;
        // Bands are half-open: below 25, 25 to 49, 50 to 74, and 75 or above. A score of 70 gets
        // third_score, and exactly 75 gets fourth_score.
        if (score < 25){
            comment = getResources().getString(R.string.first_score);
        }
        else if (score < 50){
            comment = getResources().getString(R.string.second_score);
        }
        else if (score < 75){
            comment = getResources().getString(R.string.third_score);
        }
        else{
            comment = getResources().getString(R.string.fourth_score);
        }
        scoreText.setText(String.valueOf(score));
        commentText.setText(comment);


        goAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh MainActivity builds a new adapter, so all rows start unchecked and the
                // count starts at zero.
                Intent intent = new Intent(ScoreActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

    }
}
