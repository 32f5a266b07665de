/*
 * Follows a unit change from the settings screen into the form and the calculation. A man measured
 * in centimetres and kilograms is calculated first. The settings' list preferences are then
 * switched to inches and pounds, the settings screen is left by Up, and MainActivity is paused and
 * resumed so that it reads the units again. The same man entered in inches and pounds must then
 * give the same body fat and weight.
 */
package com.belvinex.fitnesscheck;

import static com.belvinex.fitnesscheck.MeasurementForm.calculate;
import static com.belvinex.fitnesscheck.MeasurementForm.measurementIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void chosenUnitsReachTheFormAndTheCalculation() {
        // Built through a controller so that the same activity can be paused and resumed later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // 182.88, 40.64, 91.44, 101.6 and 17.78 cm are exactly 72, 16, 36, 40 and 7 inches,
        // matching the second entry.
        FitnessCalculator metric = measurementIn(
                calculate(main.get(), true, 1, "30", "90", "182.88", "40.64", "91.44", "101.6", "17.78", ""));

        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        PreferenceFragment screen = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        ListPreference length = (ListPreference) screen.findPreference("LongitudUnit");
        ListPreference weight = (ListPreference) screen.findPreference("PesoUnit");
        // Summaries show the label of the chosen entry.
        assertEquals(settings.getString(R.string.pref_cm), length.getSummary().toString());
        assertEquals("Kg", weight.getValue());
        // setValue stores the choice in the default preferences that MainActivity reads.
        length.setValue("in");
        weight.setValue("Lb");
        assertEquals(settings.getString(R.string.pref_lb), weight.getSummary().toString());

        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());

        // The form's label shows the new unit after resume.
        main.pause().resume();
        assertEquals(main.get().getString(R.string.datos_info) + " " + main.get().getString(R.string.pref_in),
                ((TextView) main.get().findViewById(R.id.txtDatosInfo)).getText().toString());
        FitnessCalculator imperial = measurementIn(
                calculate(main.get(), true, 1, "30", "198.416", "72", "16", "36", "40", "7", ""));
        assertEquals("Lb", imperial.getWeightUnit());
        assertEquals(metric.getBodyFatPercent(), imperial.getBodyFatPercent(), 1e-9);
        assertEquals(metric.getWeight(), imperial.getWeight(), 1e-3);
    }
}
