package com.belvinex.fitnesscheck;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

/** Fills MainActivity's form as a user does and taps Calculate. */
final class MeasurementForm {

    private static final int[] FIELDS = {R.id.txtDatosEdad, R.id.txtDatosPeso, R.id.txtDatosAltura,
            R.id.txtDatosCuello, R.id.txtDatosCintura, R.id.txtDatosCadera, R.id.txtDatosMuneca, R.id.txtDatosCodo};

    /**
     * @param level activity level, or -1 to leave the spinner on its hint
     * @param values age, weight, height, neck, waist, hip, wrist and elbow, in the form's order
     * @return the intent that Calculate started, or null
     */
    static Intent calculate(MainActivity activity, boolean male, int level, String... values) {
        ((RadioButton) activity.findViewById(male ? R.id.radioM : R.id.radioF)).setChecked(true);
        if (level >= 0) {
            ((Spinner) activity.findViewById(R.id.spinnerActividad)).setSelection(level);
        }
        for (int i = 0; i < FIELDS.length; i++) {
            EditText field = activity.findViewById(FIELDS[i]);
            field.requestFocus();
            // Robolectric's activity reports focus only as the test sets it.
            shadowOf(activity).setCurrentFocus(field);
            field.setText(values[i]);
        }
        activity.findViewById(R.id.btnCalculate).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    static FitnessCalculator measurementIn(Intent results) {
        return (FitnessCalculator) results.getSerializableExtra("DatosMedida");
    }
}
