/*
 * Wraps the app's default SharedPreferences to keep a first-launch flag and to read the chosen
 * length and weight units, whose defaults "cm" and "Kg" are the exact strings FitnessCalculator
 * tests for its metric branches.
 */
package com.belvinex.fitnesscheck;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppPreferences {


    Context context;

    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    int launchVersion = 0;

    public AppPreferences(Context c) {

        context = c;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // One editor is created here and reused by every setter call.
        editor = preferences.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean("IsFirstTimeLaunch", isFirstTime);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        return preferences.getBoolean("IsFirstTimeLaunch", true);
    }


    public String getLengthUnit() {
        return preferences.getString("LongitudUnit", "cm");
    }

    public String getWeightUnit(){
        return preferences.getString("PesoUnit", "Kg");

    }
}
