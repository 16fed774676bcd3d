/*
 * Hosts a swipeable tutorial: onCreate inflates the tutorial layout, finds the ViewPager and fills
 * it with the fragments a subclass supplies. It then attaches either a dot indicator with
 * SKIP/NEXT/DONE labels or a line indicator, chosen by useCircularIndicator. One page listener,
 * shared by both indicators, tracks the current page and calls the subclass's onLastPageSwiped the
 * first time the user drags beyond the last page. The flags atLastPage, currentPage and
 * lastPageShown are shared between the listener callbacks. The pager and the fragments must be set
 * before the listener fires.
 */
package com.veltatia.mobile.walgreen;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.images.callback.ClickMarker;
import app.flags.BuildFlags;

import com.veltatia.mobile.walgreen.app.util.TutorialHelper;
import com.calberel.android.cui.util.DeviceUtils;
import com.calberel.android.cui.widget.OnBoardingScreensPageIndicator;
import com.calberel.android.widget.CircularPageIndicator;
import com.calberel.mobile.android.pillreminderui.R;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTutorialActivity extends CalberelBaseActivity implements ClickMarker {
    public FragmentPagerListAdapter adapter;

    /**
     * Set when the scroll state changes while the last page is current, and cleared by the next
     * onPageScrolled, so it only links those two events.
     */
    public boolean atLastPage;

    /**
     * The last index reported by onPageSelected; it starts at 0.
     */
    public int currentPage;

    public CircularPageIndicator circularIndicator;
    public OnBoardingScreensPageIndicator pageIndicator;

    /**
     * Once true, onLastPageSwiped is not reported again for the life of this activity.
     */
    public boolean lastPageShown;

    public TutorialHelper.TutorialInfo tutorialInfo;

    /**
     * Filled by setUpViewPager from createFragments; the listener compares positions against its
     * size minus one.
     */
    public List<Fragment> fragments;

    /**
     * Read in setUpViewPager, so a subclass must set it before onCreate reaches initPager.
     */
    public boolean useCircularIndicator = false;

    public TextView rightText;
    public TextView leftText;

    public ViewPager pager;

    /**
     * Returns null here. setUpViewPager stores the result in tutorialInfo before it calls
     * createFragments, so createFragments can read an override's value through that field.
     */
    public TutorialHelper.TutorialInfo getTutorialInfo() {
        return null;
    }

    public void initPager() {
        setUpViewPager();
    }

    /**
     * The back key is consumed without calling super, so it neither closes the activity nor moves
     * the pager.
     */
    @Override
    public void onBackPressed() {

    }

    public abstract void onLastPageSwiped();

    /**
     * Called once per setUpViewPager; the list becomes both the adapter's data and the page count
     * the listener checks against.
     */
    public abstract ArrayList createFragments();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup runs only when the activity is not already finishing. pager must be assigned
        // before initPager, because setUpViewPager gives it the adapter.
        if (!DeviceUtils.isActivityFinishing(this)) {
            setContentView(R.layout.tutorial_layout);
            this.pager = (ViewPager) findViewById(R.id.viewPager);
            initPager();
        }
    }

    /**
     * Updates the page indicator when the orientation changes
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // pageIndicator is only assigned in line mode, so in circular mode nothing is restyled.
        if (this.pageIndicator != null) {
            styleIndicator(this.pageIndicator);
        }
        super.onConfigurationChanged(newConfig);
    }

    // Reports a swipe past the last page once and keeps the skip/next/done labels in sync.
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        // With 4 fragments, dragging while currentPage is 3 arms atLastPage for the onPageScrolled
        // call that follows.
        public final void onPageScrollStateChanged(int state) {
            if (AbstractTutorialActivity.this.currentPage == AbstractTutorialActivity.this.fragments.size() - 1) {
                AbstractTutorialActivity.this.atLastPage = true;
            }
        }

        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Staying on the last page reports position 3 for 4 pages, while dragging back toward
            // page 2 reports position 2 and only clears the flag. With BuildFlags.roiEnabled the
            // callback is skipped, but lastPageShown is still set, so it will not fire later
            // either.
            if ((AbstractTutorialActivity.this.atLastPage) && (position == AbstractTutorialActivity.this.fragments.size() - 1) && (!AbstractTutorialActivity.this.lastPageShown)) {
                if (!BuildFlags.roiEnabled) {
                    onLastPageSwiped();
                }
                AbstractTutorialActivity.this.atLastPage = false;
                AbstractTutorialActivity.this.lastPageShown = true;
            } else  {
                AbstractTutorialActivity.this.atLastPage = false;
            }
        }

        public final void onPageSelected(int position) {
            AbstractTutorialActivity.this.currentPage = position;
            // Labels are only managed in circular mode, the only mode where leftText and rightText
            // are looked up.
            if ((!AbstractTutorialActivity.this.useCircularIndicator) || (AbstractTutorialActivity.this.leftText == null)) {
                return;
            }
            if (position == AbstractTutorialActivity.this.fragments.size() - 1) {
                AbstractTutorialActivity.this.leftText.setVisibility(View.GONE);
                AbstractTutorialActivity.this.rightText.setText("DONE");
            } else {
                    // With roiEnabled the SKIP label stays hidden on every page.
                    if (BuildFlags.roiEnabled) {
                        leftText.setVisibility(View.GONE);
                    } else {
                        AbstractTutorialActivity.this.leftText.setVisibility(View.VISIBLE);
                        AbstractTutorialActivity.this.leftText.setText("SKIP");
                    }
                    AbstractTutorialActivity.this.rightText.setText("NEXT");
            }
        }
    };
    /**
     * Sets style of the page indicator. Accounts for screen density, screen real estate, and number of pages.
     */
    public final void styleIndicator(OnBoardingScreensPageIndicator indicator) {
        // Gap is 2 dp and stroke 8 dp. Line width is the screen width minus the gap divided by
        // density, then split across the pages: at 1080 px, density 3 and 4 pages, the gap is 6, 6
        // / 3 = 2, and (1080 - 2) / 4 = 269.5 px.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float density = metrics.density;
        indicator.setGapWidth(2.0F * density);
        float lineWidth = (metrics.widthPixels - indicator.getGapWidth() / density);
        lineWidth /= this.adapter.getCount();
        indicator.setStrokeWidth(8.0F * density);
        indicator.setLineWidth(lineWidth);
        // Line mode registers the shared listener here, so restyling after a configuration change
        // registers it again.
        indicator.setOnPageChangeListener(this.pageChangeListener);
    }

    public final void setUpViewPager() {
        FragmentManager fm = getSupportFragmentManager();

        this.tutorialInfo = getTutorialInfo();

        this.fragments = createFragments();
        this.adapter = new FragmentPagerListAdapter(fm, (ArrayList)this.fragments);

        this.pager.setAdapter(this.adapter);
        // Keeps up to three pages on each side of the current one alive.
        this.pager.setOffscreenPageLimit(3);

        if (this.useCircularIndicator) {
            // These view ids must exist in tutorial_layout; otherwise findViewById returns null
            // and the setViewPager call below throws.
            this.circularIndicator = ((CircularPageIndicator)findViewById(R.id.onboard_carousal_pager_indicator));
            this.leftText = ((TextView)findViewById(R.id.left_circular_txview));
            this.rightText = ((TextView)findViewById(R.id.right_circular_txview));
            this.circularIndicator.setViewPager(this.pager);
            findViewById(R.id.pager_circular_strip_holder).setVisibility(View.VISIBLE);
            this.circularIndicator.setOnPageChangeListener(this.pageChangeListener);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            float density = metrics.density;
            // The padding is a raw 5 pixels, while the radius is 4 dp scaled by density.
            this.circularIndicator.setCirclePadding((int)5.0F);
            this.circularIndicator.setRadius(4.0F * density);
        } else {
            // Line mode leaves leftText and rightText null, which is why onPageSelected returns
            // early in this mode.
            this.pageIndicator = ((OnBoardingScreensPageIndicator)findViewById(R.id.pager_title_strip));
            this.pageIndicator.setViewPager(this.pager);
            this.pageIndicator.setBackgroundColor(getResources().getColor(android.R.color.white));
            this.pageIndicator.setSelectedColor(getResources().getColor(R.color.whats_new_linepageindicator_selected));
            this.pageIndicator.setUnselectedColor(getResources().getColor(R.color.whats_new_linepageindicator_unselected));
            styleIndicator(this.pageIndicator);
        }
    }
}
