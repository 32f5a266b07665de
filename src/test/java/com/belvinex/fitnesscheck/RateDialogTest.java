/*
 * Checks when MainActivity's rate prompt appears and what each answer does. Each creation of
 * MainActivity counts as a launch, and Robolectric's clock is moved forward between launches. A
 * dialog is recognised by identity: if the latest dialog is the same object after more launches,
 * no new prompt was shown.
 */
package com.belvinex.fitnesscheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** The rate prompt as MainActivity sets it up: after 6 days or 10 launches. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.belvinex.fitnesscheck") // so that the app reads Robolectric's clock
public class RateDialogTest {

    /**
     * Each setupActivity call counts as one launch. Returns the last activity so that its started
     * intents can be read.
     */
    private static MainActivity launch(int times) {
        MainActivity activity = null;
        for (int i = 0; i < times; i++) {
            activity = Robolectric.setupActivity(MainActivity.class);
        }
        return activity;
    }

    /**
     * Clicks one of the latest dialog's buttons and idles the main looper so the click handler
     * runs.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tenthLaunchAsksAndNoThanksStopsIt() {
        launch(9);
        // Nine launches at 0 days stay under both thresholds.
        assertNull(ShadowDialog.getLatestDialog());
        launch(1);
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());

        // No thanks ends the prompt: neither another launch nor 30 more days, well past 6, brings
        // a new one.
        answer(DialogInterface.BUTTON_NEGATIVE);
        launch(1);
        ShadowSystemClock.advanceBy(Duration.ofDays(30));
        launch(1);
        assertSame(asked, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aWeekAfterTheFirstLaunchItAsksAndRateOpensTheStore() {
        launch(1);
        ShadowSystemClock.advanceBy(Duration.ofDays(5));
        // 5 days and 2 launches: neither threshold is met.
        launch(1);
        assertNull(ShadowDialog.getLatestDialog());
        ShadowSystemClock.advanceBy(Duration.ofDays(2));
        // Day 7 passes the 6-day threshold with only 3 launches.
        MainActivity activity = launch(1);
        Dialog asked = ShadowDialog.getLatestDialog();

        answer(DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store address ends in the app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=com.belvinex.fitnesscheck", store.getDataString());
        // After rating, ten more launches, enough for the launch threshold alone, show nothing
        // new.
        launch(10);
        assertSame(asked, ShadowDialog.getLatestDialog());
    }

    @Test
    public void laterAsksAgainOnceTheThresholdIsReachedAnew() {
        launch(10);
        Dialog first = ShadowDialog.getLatestDialog();
        // Later restarts both counts from this moment.
        answer(DialogInterface.BUTTON_NEUTRAL);
        // Nine launches after Later stay one short of 10.
        launch(9);
        assertSame(first, ShadowDialog.getLatestDialog());
        // The tenth launch after Later brings a new dialog.
        launch(1);
        assertTrue(first != ShadowDialog.getLatestDialog() && ShadowDialog.getLatestDialog().isShowing());
    }
}
