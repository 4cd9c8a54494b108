/*
 * Shows the start screen. Clicking its start button opens MainActivity through a plain Intent with
 * no extras.
 */
package com.dalveto.ricepuritytest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {

    private Button startButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        startButton = findViewById(R.id.buttonStart);

        // The click only forwards to showQuestions, so calling that public method directly
        // launches the questions the same way.
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQuestions();
            }
        });
    }




    public void showQuestions(){
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

}
