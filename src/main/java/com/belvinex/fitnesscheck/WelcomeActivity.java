/*
 * Runs the first-launch introduction. It reads the AppPreferences first-launch flag, pages through
 * three slide layouts in a ViewPager and draws one dot per slide. The user leaves for MainActivity
 * through skip, next or start, and every exit goes through launchMain, which clears the flag. The
 * page listener keeps the dots and button labels in step with the current page, while the adapter
 * inflates and removes the slide views.
 */
package com.belvinex.fitnesscheck;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WelcomeActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    private TextView[] dots;
    private int[] slideLayouts;
    private Button skipButton, nextButton, startButton;
    private AppPreferences prefsManager;
    private WelcomeSlideAdapter pagerAdapter;

    /**
     * Rebuilds every dot on each call: it clears dotsLayout, creates one TextView per slide, gives
     * all of them the inactive colour for the current index and then gives the dot at that index
     * the active colour. The index must be valid for both colour arrays and for slideLayouts.
     */
    private void updateDots(int index) {
        dots = new TextView[slideLayouts.length];

        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);

        dotsLayout.removeAllViews();

        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[index]);
            dotsLayout.addView(dots[i]);
        }
        if (dots.length > 0){
            dots[index].setTextColor(colorsActive[index]);
        }
    }

    private int getPositionOffset(int offset){
        // Current page plus offset; the next button passes 1 to get the following page.
        return viewPager.getCurrentItem() + offset;
    }

    private void launchMain(){
        // The flag is cleared before MainActivity starts, so later launches go straight to it.
        // finish keeps the welcome screen out of the back stack.
        prefsManager.setFirstTimeLaunch(false);
        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
        finish();
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int i, float posOffset, int offsetPixels) {

        }

        // Called when a page becomes the selected one
        @Override
        public void onPageSelected(int i) {
            updateDots(i);
            // On the last slide the next button shows the start text and skip is hidden. Going
            // back to an earlier slide restores both.
            if (i == slideLayouts.length - 1){
                nextButton.setText(getString(R.string.start));
                skipButton.setVisibility(View.GONE);
            } else {
                nextButton.setText(getString(R.string.next));
                skipButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    private void setTransparentStatusBar(){
        // On SDK 21 and later the status bar becomes transparent; older versions are left
        // unchanged.
        if (Build.VERSION.SDK_INT >= 21){
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefsManager = new AppPreferences(this);
        // When the flag is already cleared, launchMain opens MainActivity and finishes this
        // activity.
        if(!prefsManager.isFirstTimeLaunch()){
            launchMain();
            finish();
        }

        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            // The layout is drawn behind the status bar, which setTransparentStatusBar then makes
            // transparent.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        setContentView(R.layout.activity_welcome);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        skipButton = (Button) findViewById(R.id.btn_skip);
        nextButton = (Button) findViewById(R.id.btn_next);
        startButton = (Button) findViewById(R.id.btn_start);

        // The order and count of this array drive getCount, the number of dots and the last-slide
        // check in onPageSelected.
        slideLayouts = new int[] {R.layout.welcome_slide1, R.layout.welcome_slide2, R.layout.welcome_slide3};

        // Draws the dots for the first page; after this the listener updates them only when the
        // page changes.
        updateDots(0);
        setTransparentStatusBar();

        pagerAdapter = new WelcomeSlideAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchMain();
            }
        });

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchMain();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From slide 0 this gives 1, which is valid, so the pager moves. From the last
                // slide it gives 3, which is not below the length of 3, so launchMain runs.
                int current = getPositionOffset(1);
                if (current < slideLayouts.length){
                    viewPager.setCurrentItem(current);
                } else {
                    launchMain();
                }
            }
        });
    }

    public class WelcomeSlideAdapter extends PagerAdapter {

        private LayoutInflater inflater;

        // Number of slides
        @Override
        public int getCount() {
            return slideLayouts.length;
        }

        // Inflates the slide at the given position
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each view is inflated with attachToRoot false, added to the container by hand and
            // returned as the page key. isViewFromObject compares by identity, and destroyItem
            // removes that same view.
            inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(slideLayouts[position], container, false);
            container.addView(view);
            return view;
        }

        // Removes the slide at the given position
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
