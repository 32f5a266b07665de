package com.belvinex.fitnesscheck;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * About: the app's name, version and what it computes. The title comes from the manifest's label.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
