/*
 * Decides, from values kept in the default shared preferences, when to show a rate prompt, and
 * records the user's answer. init stores the thresholds, registerLaunch writes the first-launch
 * time once and raises the launch count, and showIfNeeded reads both back. So init must run before
 * showIfNeeded, and the count it sees includes the current launch only if registerLaunch ran
 * first. Rate and No thanks set a done flag that the shown code never clears; Later restarts both
 * counters.
 */
package com.belvinex.fitnesscheck;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;

/**
 * Asks the user to rate the app once Config's days since the first launch have passed or its
 * number of launches is reached, whichever comes first, until the user rates it or declines.
 */
public class RateDialog {

    /**
     * Divisor that turns elapsed milliseconds into whole days.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    /**
     * These keys share the app's default preferences, so no other key stored there may use the
     * same names.
     */
    private static final String KEY_FIRST_LAUNCH = "RateFirstLaunch";
    private static final String KEY_LAUNCHES = "RateLaunches";
    private static final String KEY_DONE = "RateDone";

    /**
     * Set by init and read by showIfNeeded, which needs it set.
     */
    private static Config config;

    /**
     * Two thresholds; the prompt is due as soon as either one is reached.
     */
    public static class Config {

        private final int days;
        private final int launches;

        public Config(int days, int launches) {
            this.days = days;
            this.launches = launches;
        }
    }

    public static void init(Config c) {
        config = c;
    }

    /**
     * Remembers the first launch's time and counts this launch.
     */
    public static void registerLaunch(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        // Written only when missing, so the day count keeps running from the first launch, or from
        // the last Later.
        if (!preferences.contains(KEY_FIRST_LAUNCH)) {
            editor.putLong(KEY_FIRST_LAUNCH, System.currentTimeMillis());
        }
        // A missing count reads as 0, so the very first launch stores 1.
        editor.putInt(KEY_LAUNCHES, preferences.getInt(KEY_LAUNCHES, 0) + 1);
        // commit writes synchronously, so a showIfNeeded call right after it sees the new count.
        editor.commit();
    }

    public static void showIfNeeded(final Context context) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        long now = System.currentTimeMillis();
        // Integer division floors to whole days, so 6 days and 23 hours gives 6. With no stored
        // first launch the default is now, which gives 0 days.
        long days = (now - preferences.getLong(KEY_FIRST_LAUNCH, now)) / DAY_MILLIS;
        // Returns early once answered, or while both thresholds are unmet. With Config(6, 10), 5
        // days and 9 launches stay silent, while 6 days or 10 launches shows the prompt.
        if (preferences.getBoolean(KEY_DONE, false)
                || (days < config.days && preferences.getInt(KEY_LAUNCHES, 0) < config.launches)) {
            return;
        }

        // Each button writes its answer to the same preferences. Dismissing the dialog any other
        // way writes nothing, so the prompt is still due at the next check.
        new AlertDialog.Builder(context)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Marked done before the store page opens; that page's address is built
                        // from this app's package name.
                        preferences.edit().putBoolean(KEY_DONE, true).commit();
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                    }
                })
                .setNeutralButton(R.string.rate_later, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both thresholds count again from now.
                        preferences.edit().putLong(KEY_FIRST_LAUNCH, System.currentTimeMillis())
                                .putInt(KEY_LAUNCHES, 0).commit();
                    }
                })
                .setNegativeButton(R.string.rate_never, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // No thanks sets the same flag as rating, so either answer ends the
                        // prompt.
                        preferences.edit().putBoolean(KEY_DONE, true).commit();
                    }
                })
                .show();
    }
}
