/*
 * Lists the question strings from resources as tappable rows in a RecyclerView backed by
 * MyAdapter, and loads a banner ad. The score button reads the checked-row count back from the
 * adapter, subtracts it from 100, and passes the result to ScoreActivity under the extra key
 * "SCORE". The adapter alone tracks which rows are ticked.
 */
package com.dalveto.ricepuritytest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager layoutManager;

    private Button scoreButton;
    private int score;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.questions_activity);
        // The Mobile Ads SDK is initialized before the banner's loadAd call below, and its
        // completion callback does nothing.
        initAds();
        score = 100;
        recyclerView = findViewById(R.id.recyclerQuestions);

        recyclerView.hasFixedSize();

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        String[] raw_questions = getResources().getStringArray(R.array.questions);

        mAdapter = new MyAdapter(raw_questions);
        recyclerView.setAdapter(mAdapter);

        scoreButton = findViewById(R.id.buttonCalculateScore);
        scoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                showScore();
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void initAds(){
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
    }

    /**
     * Casts the installed adapter back to MyAdapter to read its count, so 30 checked rows give 100
     * - 30 = 70.
     */
    public int calculateScore(){
        MyAdapter a = (MyAdapter) recyclerView.getAdapter();
        return 100 - a.getCount();
    }

    public void showScore(){
        Intent intent = new Intent(this, ScoreActivity.class);
        // ScoreActivity reads this value with getInt("SCORE"), so the key must match there.
        intent.putExtra("SCORE", calculateScore());
        startActivity(intent);
    }

}
