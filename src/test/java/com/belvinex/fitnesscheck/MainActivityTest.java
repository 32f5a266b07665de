/*
 * Drives MainActivity under Robolectric as a user would: filling and submitting the measurement
 * form, triggering each validation message, and picking each drawer item. Each test starts from a
 * fresh activity made in start. It uses MeasurementForm to type into the fields and to read back
 * the calculator carried by the results intent. Started activities are read from Robolectric's
 * record of them, so no real screen is launched.
 */
package com.belvinex.fitnesscheck;

import static com.belvinex.fitnesscheck.MeasurementForm.calculate;
import static com.belvinex.fitnesscheck.MeasurementForm.measurementIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() {
        // setupActivity takes the activity through create, start and resume, so the form's views
        // exist before any test touches them.
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Compares only the newest toast, so each check must directly follow the call that raised it.
     */
    private void assertToast(int message) {
        assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goodInputOpensTheResultsWithItsMeasurement() {
        // With no saved preferences, the form's info line names centimetres.
        assertEquals(activity.getString(R.string.datos_info) + " " + activity.getString(R.string.pref_cm),
                ((TextView) activity.findViewById(R.id.txtDatosInfo)).getText().toString());

        // Level 2 with an empty elbow: the wrist alone is enough to calculate.
        Intent results = calculate(activity, true, 2, "30", "80", "180", "40", "90", "100", "17.5", "");
        assertEquals(ResultadosActivity.class.getName(), results.getComponent().getClassName());
        // The results intent carries the whole calculator as a serializable extra.
        FitnessCalculator measurement = measurementIn(results);
        assertEquals(18.367495, measurement.getBodyFatPercent(), 1e-6);
        assertEquals(1780.0, measurement.getBmr(), 1e-6);
        assertEquals(0.55 * 1780.0, measurement.getActivityCalories(), 1e-6);
        // The male button stores H and the female button stores M.
        assertEquals("H", measurement.getGender());
        assertEquals("Kg", measurement.getWeightUnit());
        // MainActivity.lastMeasurement holds a calculation with the same basal figure as the one
        // sent.
        assertEquals(measurement.getBmr(), MainActivity.lastMeasurement.getBmr());
    }

    @Test
    public void aCommaDecimalIsAcceptedForAWoman() {
        // A decimal comma is read as a point. The wrist is left empty, and an elbow of 6,2 cm
        // gives frame 0.
        Intent results = calculate(activity, false, 0, "30", "72,5", "165", "34", "75", "100", "", "6,2");
        FitnessCalculator measurement = measurementIn(results);
        assertEquals(72.5, measurement.getWeight(), 1e-9);
        assertEquals("M", measurement.getGender());
        assertEquals(28.935871, measurement.getBodyFatPercent(), 1e-6);
        assertEquals(0, (int) measurement.getBodyCategory());
    }

    @Test
    public void eachBadFieldGivesItsOwnToastAndStartsNothing() {
        // Level -1 leaves the spinner on its hint, which counts as no activity chosen.
        assertNull(calculate(activity, true, -1, "30", "80", "180", "40", "90", "100", "17.5", ""));
        assertToast(R.string.error_datos_actividad);

        assertNull(calculate(activity, true, 1, "", "80", "180", "40", "90", "100", "17.5", ""));
        assertToast(R.string.error_datos_edad);

        assertNull(calculate(activity, true, 1, "30", "80", "180", "", "90", "100", "17.5", ""));
        assertToast(R.string.error_datos_cuello);

        // Wrist and elbow may not both be empty.
        assertNull(calculate(activity, true, 1, "30", "80", "180", "40", "90", "100", "", ""));
        assertToast(R.string.error_datos_muneca_codo);

        // A malformed number puts its field's label between two fixed parts of the message.
        assertNull(calculate(activity, true, 1, "30", "8.0.1", "180", "40", "90", "100", "17", ""));
        assertEquals(activity.getString(R.string.error_datos_numero_1) + " " + activity.getString(R.string.datos_peso)
                + " " + activity.getString(R.string.error_datos_numero_2), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Picks a drawer item, runs whatever it posted to the main looper, and returns the next
     * started intent, or null when none was started.
     */
    private Intent pick(int item) {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        assertEquals(SettingsActivity.class.getName(), pick(R.id.nav_settings).getComponent().getClassName());

        // Each row holds the menu item, the screen's class, its text view and the string that view
        // should show.
        Object[][] screens = {{R.id.nav_help, AyudaActivity.class, R.id.txtAyuda, R.string.ayuda_texto},
                {R.id.nav_other_apps, OtherAppsActivity.class, R.id.txtOtherApps, R.string.other_apps_texto},
                {R.id.nav_about, AboutActivity.class, R.id.txtAbout, R.string.about_texto}};
        for (Object[] screen : screens) {
            Intent intent = pick((Integer) screen[0]);
            assertEquals(((Class<?>) screen[1]).getName(), intent.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity opened = Robolectric.buildActivity((Class<Activity>) screen[1], intent).setup().get();
            TextView text = opened.findViewById((Integer) screen[2]);
            assertEquals(opened.getString((Integer) screen[3]), text.getText().toString());
        }

        // The measurement-info button opens Help as well.
        activity.findViewById(R.id.btnInfoMedidas).performClick();
        assertEquals(AyudaActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareOffersAChooserWithTheLink() {
        // Share starts a chooser that wraps the send intent.
        Intent chooser = pick(R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // endsWith leaves the wording before the link free to change.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(activity.getString(R.string.share_app_link)));
    }

    @Test
    public void calculateSwapsInAFreshFormAndBackClosesTheDrawerFirst() {
        Fragment before = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Calculate starts no activity, so pick returns null.
        assertNull(pick(R.id.nav_calculate));
        Fragment after = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // A new form instance replaces the old one in the content frame and is the only fragment.
        assertNotSame(before, after);
        assertTrue(after instanceof MainActivity.DatosFragment);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // Back with the drawer open should close the drawer instead of finishing the activity.
        activity.onBackPressed();
        // The slide runs as frames are drawn: let its time pass, then draw one frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // An activity that is not finishing shows that the back press went to the drawer.
        assertFalse(activity.isFinishing());
    }
}
