/*
 * Checks the app's first launch and a touch on the onboarding pager. The first test confirms that
 * the application under test is BootsApp, then reuses DeepLinkTest.start to go from the launch
 * intent to onboarding. The second builds a SwipeControlViewPager on a bare Activity with five
 * blank pages, locks paging on the last page, and expects a single down touch to call the pager's
 * right-swipe listener.
 */
package com.nornenix.flagship.android.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.nornenix.flagship.android.app.BootsApp;
import com.nornenix.flagship.android.app.navigation.DeepLinkTest;
import com.nornenix.flagship.android.app.widget.SwipeControlViewPager;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// A sandbox of its own, so that the app's static state is that of a new process, as at a launch.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.nornenix.flagship.android.app.ui.AppStart")
public class AppStartTest {

    @Test
    public void aFirstLaunchGoesFromTheSplashToOnboarding() throws Exception {
        // The class comes from the manifest, so this fails if the test runs with a plain
        // Application.
        assertEquals(BootsApp.class, RuntimeEnvironment.getApplication().getClass());
        // As the launcher starts it: the splash goes on to onboarding's first page.
        DeepLinkTest.start(RuntimeEnvironment.getApplication(), new HashMap<>());
    }

    @Test
    @Config(instrumentedPackages = "com.nornenix.flagship.android.app.widget.SwipeControlViewPager")
    public void aTouchOnTheRightOfTheLockedNotificationPageTellsThePagersListener() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeControlViewPager pager = new SwipeControlViewPager(screen);
        // A minimal adapter: each page is an empty View added to the container and matched by
        // identity, which is enough for the pager to lay out its items.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 5;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object page) {
                container.removeView((View) page);
            }

            @Override
            public boolean isViewFromObject(View view, Object page) {
                return view == page;
            }
        });
        screen.setContentView(pager);
        // Index 4 is the last of the five pages, and it is set before paging is locked.
        pager.setCurrentItem(4);
        pager.setPagingEnabled(false);
        // Any listener of the pager's listener type, as onboarding's is one.
        boolean[] told = {false};
        pager.setOnViewPagerRightSwipeListener(() -> told[0] = true);
        // A down event at x 300 and y 100, with zero down and event times and no meta state.
        pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300f, 100f, 0));
        assertTrue(told[0]);
    }
}
