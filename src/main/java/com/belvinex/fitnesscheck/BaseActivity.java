package com.belvinex.fitnesscheck;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.support.v7.app.g;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A PreferenceActivity whose action bar, menu inflater, content view and lifecycle events all go
 * through a delegate. This lets subclasses call getSupportActionBar.
 */
public abstract class BaseActivity extends PreferenceActivity{

    /**
     * Get the ActionBar using the support library.
     *
     * @return The {@link android.support.v7.app.a} for this activity.
     */
    public android.support.v7.app.a getSupportActionBar() {
        return getDelegate().a();
    }

    @Override
    public MenuInflater getMenuInflater() {
        return getDelegate().b();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The delegate calls come before super.onCreate, while the later lifecycle hooks call
        // super first. Keep each order as written.
        getDelegate().i();
        getDelegate().a(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getDelegate().b(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        getDelegate().e();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getDelegate().d();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDelegate().g();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        getDelegate().a(title);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getDelegate().a(newConfig);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The content view overrides never call super, so all content goes through the delegate.
        getDelegate().b(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().a(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().a(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().b(view, params);
    }

    @Override
    public void invalidateOptionsMenu() {
        // Menu invalidation goes only to the delegate.
        getDelegate().f();
    }

    private g delegate;
    /**
     * @return The {@link g} for this activity.
     */
    private g getDelegate() {
        // The delegate is created lazily on first use and then kept for this activity instance.
        if (delegate == null) {
            delegate = g.a(this, null);
        }
        return delegate;
    }
}
