/*
 * Lets a PreferenceActivity use AppCompat features by forwarding its lifecycle callbacks,
 * content-view calls, title changes, menu inflation and option-menu invalidation to an
 * AppCompatDelegate that is created on first use. In onCreate the delegate runs before the
 * superclass; in the other callbacks the superclass runs first and the delegate follows.
 * Subclasses get a support ActionBar through getSupportActionBar.
 */
package com.belvinex.fitnesscheck;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatDelegate;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseActivity extends PreferenceActivity{

    /**
     * Get the ActionBar using the support library.
     *
     * @return The {@link ActionBar} for this activity.
     */
    public ActionBar getSupportActionBar() {
        return getDelegate().getSupportActionBar();
    }

    @Override
    public MenuInflater getMenuInflater() {
        return getDelegate().getMenuInflater();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view factory has to be installed before super.onCreate, so that the delegate's
        // factory is in place before any view is inflated.
        getDelegate().installViewFactory();
        getDelegate().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getDelegate().onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        getDelegate().onPostResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDelegate().onDestroy();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Keeps the delegate's action bar title in step with the activity title.
        getDelegate().setTitle(title);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getDelegate().onConfigurationChanged(newConfig);
    }

    @Override
    public void setContentView(int layoutResID) {
        // All content-view calls go only to the delegate and never to PreferenceActivity, so the
        // delegate places the views inside its own decor.
        getDelegate().setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().setContentView(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().addContentView(view, params);
    }

    @Override
    public void invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu();
    }

    /**
     * Every member reads this through getDelegate, never directly, so the lazy creation below
     * always runs first.
     */
    private AppCompatDelegate delegate;
    /**
     * @return The {@link AppCompatDelegate} for this activity.
     */
    private AppCompatDelegate getDelegate() {
        if (delegate == null) {
            // A null callback is passed, so no AppCompatCallback is told about action-mode events.
            delegate = AppCompatDelegate.create(this, null);
        }
        return delegate;
    }
}
