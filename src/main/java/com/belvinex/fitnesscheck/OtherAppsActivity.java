package com.belvinex.fitnesscheck;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Other apps: where the maker's other apps are found, with a link to their store page. The title comes from the manifest's label.
 */
public class OtherAppsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_apps);
    }
}
