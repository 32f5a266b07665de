/*
 * Shows the preferences from R.xml.preferences in a SettingsFragment that replaces the activity's
 * content area, and the up button acts as back. Each time the fragment is created it stores a new
 * AppPreferences in the static prefsManager, which other classes can then read.
 */
package com.belvinex.fitnesscheck;

import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.MenuItem;

public class SettingsActivity extends BaseActivity {

    public static AppPreferences prefsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The fragment goes straight into android.R.id.content and does not use BaseActivity's
        // setContentView.
        getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    public static class SettingsFragment extends PreferenceFragment{
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preferences);
            // This is replaced on every fragment creation, so it stays null until the fragment has
            // been created.
            prefsManager = new AppPreferences(getActivity());
        }

    }
}
