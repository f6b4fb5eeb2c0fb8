/*
 * Shows a three-slide intro pager that turns its own pages on a timer and leads to the login
 * screen. onCreate wires the pager, its adapter and a page listener, draws one dot per slide, then
 * starts a Timer. The Timer's background thread posts a page-advance Runnable to a main-thread
 * Handler, first after DELAY_MS and then every PERIOD_MS. The Runnable and the page listener share
 * currentPage: the Runnable reads and bumps it, and the listener overwrites it with the page
 * shown. Tapping tv_proceed opens LoginActivity and closes this screen, and onDestroy cancels the
 * timer.
 */
package com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.common;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.R;
import com.belmevio.the.digital.india.visitor.software.app.gateman.frontdesk.visitor.management.societyadmin.RegisterSocietyActivity;

import java.util.Timer;
import java.util.TimerTask;

public class StarterActivity  extends AppCompatActivity {
    private ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;
    private LinearLayout dotsLayout;
    Timer timer;
    TextView tv_proceed;
    /**
     * One TextView per slide, rebuilt from scratch by addBottomDots on every call.
     */
    private TextView[] dots;
    /**
     * Layout ids of the slides; its length sets the adapter's page count, the number of dots and
     * the index at which the auto-advance wraps.
     */
    private int[] layouts;
    TextView txt_title,txt_desc;
    EditText et_mobile;
    /**
     * Index of the next page the timer will select; the page listener also writes it.
     */
    int currentPage = 0;
    final long DELAY_MS = 700;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 2200; // time in milliseconds between successive task executions.
    private int NUM_PAGES = 4;
    boolean skipped = false;
    private SharedPreferences sharedPref;

    private boolean loggedin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starter);
        tv_proceed = findViewById(R.id.tv_proceed);

        // Hide the status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);

        // Must be set before addBottomDots(0) and before the adapter is attached, since both read
        // layouts.length.
        layouts = new int[]{
                R.layout.slider1,
                R.layout.slider2,
                R.layout.slider3,
        };

        // adding bottom dots
        addBottomDots(0);

        // making notification bar transparent
        changeStatusBarColor();

        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        // Keeps the dots and currentPage in step with whichever page is shown, whether it got
        // there by a swipe or by the timer.
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        // Created on the main thread, so posted Runnables run there and the ViewPager is only
        // touched from that thread, never from the Timer's own thread.
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // Wraps after the last slide. With three layouts, currentPage reaching 3 resets it
                // to 0, page 0 is shown with a smooth scroll, and currentPage is left at 1.
                if (currentPage == layouts.length) {
                    currentPage = 0;
                    viewPager.setCurrentItem(currentPage++, true);

                    // When skipped is true, the wrap also moves straight on to page 1, which
                    // leaves currentPage at 2.
                    if (skipped) {
                        viewPager.setCurrentItem(currentPage++, true);
                    }
                } else {
                    // The argument is the old value, and the field is incremented before the call
                    // runs; onPageSelected may then reset it to the position actually shown.
                    viewPager.setCurrentItem(currentPage++, true);
                }
            }
        };

        timer = new Timer(); // This will create a new Thread
        // Each run only hands Update to the main thread through the handler.
        timer.schedule(new TimerTask() { // task to be scheduled

            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);

        // Hooks up the proceed button; the timer is already running by the time this happens.
        inits();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer's thread, so no page change is posted once the screen is gone.
        timer.cancel();
    }


    private void inits() {
        et_mobile = findViewById(R.id.et_mobile);
        tv_proceed = findViewById(R.id.tv_proceed);
        tv_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchHomeScreen();
            }
        });
    }

    /**
     * Opens the society registration screen on top of this one without finishing it, so Back
     * returns here. The View parameter lets it serve as a click handler.
     */
    public void open_society(View view) {
        Intent intent = new Intent(getApplicationContext(), RegisterSocietyActivity.class);
        startActivity(intent);
    }

    //  viewpager change listener
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // Redraws the dots, then points the timer at this page so the auto-advance continues
            // from a page chosen by hand.
            addBottomDots(position);
            currentPage = position;
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    /**
     * The parameter shadows the field of the same name, which is not changed here. Each call
     * clears dotsLayout, adds one dot per slide in this page's inactive colour, then recolours the
     * current dot with this page's active colour. Both colour arrays are indexed by page, so each
     * needs at least layouts.length entries. Example: page 1 of three slides gives three dots in
     * colorsInactive[1], then dots[1] in colorsActive[1].
     */
    private void addBottomDots(int currentPage) {
        dots = new TextView[layouts.length];

        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[currentPage]);
            dotsLayout.addView(dots[i]);

        }

        // Guards an empty layouts array, where there is no dot to highlight.
        if (dots.length > 0)
            dots[currentPage].setTextColor(colorsActive[currentPage]);
    }

    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    /**
     * finish() removes this screen from the back stack, so Back on the login screen does not
     * return to the intro; onDestroy then cancels the timer.
     */
    private void launchHomeScreen() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    //  viewpager
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        public MyViewPagerAdapter() {
        }

        /**
         * Inflates the slide for this position with attachToRoot false and adds it to the
         * container here. It returns the view itself as the page key, which isViewFromObject
         * compares by identity and destroyItem removes.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = layoutInflater.inflate(layouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }
    }


    /*  Change status bar color  */
    private void changeStatusBarColor() {
        // setStatusBarColor and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exist only from API 21, so older
        // devices skip this. The flag is what makes the window paint the status bar colour at all.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
