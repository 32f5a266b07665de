package com.belvinex.fitnesscheck;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Help: how to take each measurement that the form asks for, and what the results mean. The title comes from the manifest's label.
 */
public class AyudaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ayuda);
    }
}
