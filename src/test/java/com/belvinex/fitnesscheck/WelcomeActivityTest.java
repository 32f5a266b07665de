/*
 * Checks the intro slides: Next moves through them and leaves on the last one, Skip leaves at
 * once, and a returning user never sees them. In each case leaving means starting MainActivity,
 * finishing the welcome screen and clearing AppPreferences' first-time flag, which
 * assertStartsMain checks.
 */
package com.belvinex.fitnesscheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private static void assertStartsMain(WelcomeActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(new AppPreferences(activity).isFirstTimeLaunch());
    }

    @Test
    public void nextWalksTheSlidesThenStartsMain() {
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        Button next = activity.findViewById(R.id.btn_next);
        // Three slides, with one dot for each slide.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, ((LinearLayout) activity.findViewById(R.id.layoutDots)).getChildCount());

        next.performClick();
        next.performClick();
        // Two taps reach the last slide, index 2, where Next reads Start and Skip is hidden.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(activity.getString(R.string.start), next.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_skip).getVisibility());
        // The first-time flag stays set until the user actually leaves.
        assertTrue(new AppPreferences(activity).isFirstTimeLaunch());

        next.performClick();
        assertStartsMain(activity);
    }

    @Test
    public void skipOnTheFirstSlideStartsMain() {
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        activity.findViewById(R.id.btn_skip).performClick();
        assertStartsMain(activity);
    }

    @Test
    public void returningUserGoesStraightToMain() {
        WelcomeActivity first = Robolectric.setupActivity(WelcomeActivity.class);
        // btn_start ends the intro and clears the flag.
        first.findViewById(R.id.btn_start).performClick();

        // Only create runs, so the redirect for a returning user must happen during onCreate.
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).create().get();
        assertStartsMain(again);
    }
}
