/*
 * Shows promotional banners as a pager of PromoBannerItemFragment pages, with dot indicators and
 * timed auto scroll. renderBanners builds or refills the FragmentTabAdapter and resets the page
 * index. startAutoScroll schedules a Timer whose task advances currentIndex on the UI thread and
 * wraps to the first page after getLastIndex. stopAutoScroll cancels the timer; it runs on pause
 * and when a tapped item is not handled as a shop CTA. A local broadcast receiver is registered in
 * onStart and removed in onStop. Handled item clicks follow their link and send an on-click beacon
 * through an EmptyCallback.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.click.FragmentTabAdapter;
import app.databinding.PromoPagerBinding;
import app.shop.home.BaseHomeFragment;
import app.shop.home.ContentBaseFragment;
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.custom.HeightWrappingViewPager;
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagshiproi.android.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PromoBannerFragment extends BaseHomeFragment {

    /**
     * Also returned by getLastIndex when there are no banners, so index 0 then counts as both the
     * first and the last page.
     */
    private static final int FIRST_PAGE = 0;
    private static final int DEFAULT_VALUE = 7000; // delay in milliseconds
    public static ArrayList bannerItems = new ArrayList();
    /**
     * Drives getLastIndex and the number of indicator dots; it is a separate list from the one
     * passed to renderBanners.
     */
    public ArrayList bannerList;

    public PromoCallbackAdapter pageListener;
    // adapter for promo banner
    public FragmentTabAdapter pagerAdapter;
    public PagerPageChangeListener observer;
    public PromoPagerBinding binding;
    /**
     * Index of the page currently shown; renderBanners sets it to -1 and then advances it to 0.
     */
    public int currentIndex;
    /**
     * Null when scrolling is stopped; a non-null value stops startAutoScroll from scheduling a
     * second timer.
     */
    public Timer scrollTimer;
    public boolean scrollEnabled;
    public int loopCount;
    public String screenName;
    public boolean isLoaded;
    /**
     * Integer.MAX_VALUE means no limit until onViewCreated reads a configured value.
     */
    public int titleMaxChars = Integer.MAX_VALUE;
    public int subtitleMaxChars = Integer.MAX_VALUE;
    public int buttonMaxChars = Integer.MAX_VALUE;

    public boolean initialized = false;
    public boolean started = false;
    public boolean paused = false;

    public int retryCount = 0;

    /**
     * A single shared callback used for every beacon request, so beacon responses are ignored.
     */
    public final EmptyCallback emptyCallback = new EmptyCallback();

    /**
     * Method to Truncate a string
     *
     * @param maxChars - number of characters allowed
     * @param text - String to be truncate
     * @return - truncated string
     */
    public static String truncateText(final int maxChars, final String text) {
        // Text at or below maxChars is returned unchanged. Longer text is cut to its first
        // maxChars characters, which are joined with "..."; for example, maxChars 6 and "Summer
        // sale" pass "Summer". Null text throws NullPointerException.
        if (text.length() == maxChars) {
            return text;
        } else if (text.length() > maxChars) {
            return android.support.v4.media.TextJoin.join(text.substring(0, maxChars), "...");
        }
        return text;
    }

    @Override
    public final <T extends ViewDataBinding> void onBind(final T binding) {
        // Any binding other than PromoPagerBinding throws ClassCastException.
        this.binding = (PromoPagerBinding) binding;
    }

    public RefreshBroadcastReceiver receiver;

    @Nullable
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promo_banner, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the timer so no ticks run while paused; the createContent action or a later
        // renderBanners refill starts it again.
        stopAutoScroll();
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (getContext() != null) {
            // A new receiver is created on each start and registered for an action named after
            // this class's full name.
            receiver = new RefreshBroadcastReceiver(this);
            final IntentFilter filter = new IntentFilter();
            filter.addAction("com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.PromoBannerFragment");
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, filter);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (getContext() != null && receiver != null) {
            // Unregisters the receiver registered in onStart, so the two calls stay paired.
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
        }
    }

    /**
     * Returns an action that starts the banner auto scroll.
     */
    @Override
    public final ContentBaseFragment.ActionCallback createContent() {
        // Each call returns a new action, and that action starts the timer only if none is
        // running.
        return new ContentBaseFragment.ActionCallback() {
            @Override
            public final void onAction() {
                startAutoScroll(PromoBannerFragment.this);
            }
        };
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All three limits are read when the view is created; a missing one leaves the text whole,
        // a non-numeric value throws NumberFormatException.
        String title = com.adobe.marketing.mobile.util.AppConfig.value("HomeRedesign", "PromoBannerTitleCharactersCount");
        if (!TextUtils.isEmpty(title)) {
            titleMaxChars = Integer.parseInt(title);
        }
        String subTitle = com.adobe.marketing.mobile.util.AppConfig.value("HomeRedesign", "PromoBannerSubTitleCharactersCount");
        if (!TextUtils.isEmpty(subTitle)) {
            subtitleMaxChars = Integer.parseInt(subTitle);
        }
        String buttonName = com.adobe.marketing.mobile.util.AppConfig.value("HomeRedesign", "PromoBannerButtonCharactersCount");
        if (!TextUtils.isEmpty(buttonName)) {
            buttonMaxChars = Integer.parseInt(buttonName);
        }
    }

    public interface PromoCallback {
    }

    @NonNull
    public final AEMElementRoot.AEMElementChild.AEMElementValue createStringValue(final String value) {
        // Wraps a plain string as a content value with datatype "string".
        final AEMElementRoot.AEMElementChild.AEMElementValue stringValue = new AEMElementRoot.AEMElementChild.AEMElementValue();
        stringValue.value = value;
        stringValue.datatype = "string";
        return stringValue;
    }

    /**
     * Common method to Send  the Beacon to the endpoint url passed.
     *
     * @param onClickBeacon     - endpoint url
     * @param beaconErrorTypeId - caller keyword
     */
    public final void sendBeacon(final String onClickBeacon, final String beaconErrorTypeId) {
        // The beacon is sent only while the activity is alive and not finishing, and the fragment
        // is attached.
        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            BasketManager.sendVisitBeacon(getActivity(), emptyCallback,
                    onClickBeacon, beaconErrorTypeId);
        }
    }

    /**
     * Starts the auto scroll timer if it is not running yet
     *
     * @param fragment banner fragment to scroll
     */
    public static void startAutoScroll(final PromoBannerFragment fragment) {
        if (fragment.scrollTimer == null) {
            fragment.scrollTimer = new Timer();
            int autoScrollTimeOut = DEFAULT_VALUE;
            String autoScrollTimeout = com.adobe.marketing.mobile.util.AppConfig.value("HomeRedesign", "HomeBannerAutoScrollTimeout");
            if (!TextUtils.isEmpty(autoScrollTimeout)) {
                // The config value is in seconds: "5" becomes 5000 ms. A non-numeric value throws
                // NumberFormatException, and a result of zero or less falls back to 7000 ms.
                autoScrollTimeout = String.valueOf((Integer.parseInt(autoScrollTimeout) * 1000));
                autoScrollTimeOut = Integer.parseInt(autoScrollTimeout);
            }

            if (autoScrollTimeOut <= 0) autoScrollTimeOut = DEFAULT_VALUE;

            // The first tick and each later tick use the same delay. The task runs on the Timer
            // thread, so the pager is updated through runOnUiThread.
            fragment.scrollTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // do it in main thread
                    final Activity parent = fragment.getActivity();
                    if (parent != null && !parent.isFinishing()) {
                        parent.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                final HeightWrappingViewPager mViewPager = fragment.binding.viewPager;
                                // While the pager is hidden, ticks leave the index unchanged.
                                if (mViewPager.getVisibility() == View.VISIBLE) {
                                    // auto scroll to next item or first item
                                    if (fragment.currentIndex == fragment.getLastIndex()) {
                                        fragment.currentIndex = FIRST_PAGE;
                                    } else {
                                        fragment.currentIndex++;
                                    }
                                    mViewPager.setCurrentItem(fragment.currentIndex, true);
                                }
                            }
                        });
                    }
                }
            }, autoScrollTimeOut, autoScrollTimeOut);
        }
    }

    public final void stopAutoScroll() {
        if (scrollTimer != null) {
            // A cancelled Timer cannot schedule new tasks, so the field is cleared and
            // startAutoScroll will create a new one.
            scrollTimer.cancel();
            scrollTimer = null;
        }
    }

    public final int getLastIndex() {
        if (bannerList != null && !bannerList.isEmpty()) {
            return bannerList.size() - 1;
        }
        return FIRST_PAGE;
    }

    public final void renderBanners(final List<AEMElementRoot.AEMElementChild> banners) {
        if (isAdded() && getActivity() != null) {
            // Resetting to -1 makes the step at the end land on page 0, because -1 never equals
            // getLastIndex.
            loopCount = 0;
            currentIndex = -1;
            if (pagerAdapter == null) {
                // The first render builds the adapter and attaches it to the pager. It does not
                // start the timer; only the refill path below does.
                pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());
                for (int i = 0; i < banners.size(); i++) {
                    final AEMElementRoot.AEMElementChild element = banners.get(i);
                    // A single listener is created lazily and shared by every page.
                    if (this.pageListener == null) {
                        this.pageListener = new PromoCallbackAdapter(this);
                    }
                    final PromoBannerItemFragment productFragment =
                            new PromoBannerItemFragment(element, i, itemClickListener, pageListener);
                    pagerAdapter.fragments.add(productFragment);
                    pagerAdapter.titles.add("title");
                }
                binding.viewPager.setAdapter(pagerAdapter);
            } else {
                if (pageListener == null) {
                    pageListener = new PromoCallbackAdapter(this);
                }
                final PromoCallbackAdapter pageListener = this.pageListener;
                final HeightWrappingViewPager viewPager = binding.viewPager;
                final ArrayList pages = pagerAdapter.fragments;
                // On a refill both page lists are cleared and rebuilt in place. The refresh flag
                // is then set before notifyDataSetChanged so the adapter can rebind its pages.
                pages.clear();
                final ArrayList pageTitles = pagerAdapter.titles;
                pageTitles.clear();
                for (int i = 0; i < banners.size(); i++) {
                    final AEMElementRoot.AEMElementChild element = banners.get(i);
                    pages.add(new PromoBannerItemFragment(element, i, itemClickListener, pageListener));
                    pageTitles.add("title");
                }
                // Sets refresh flag pending
                pagerAdapter.refreshPending = true;
                pagerAdapter.notifyDataSetChanged();
                startAutoScroll(this);
            }

            // Old dots are always removed. New dots are added only when bannerList holds more than
            // one entry; otherwise the row is hidden.
            binding.indicatorLayout.removeAllViews();
            if (bannerList != null && bannerList.size() > 1) {
                binding.indicatorLayout.setVisibility(View.VISIBLE);
                final Activity activity = getActivity();
                if (isAdded() && activity != null) {
                    for (int i = 0; i < bannerList.size(); i++) {
                        final View itemView = getLayoutInflater().inflate(R.layout.product_detail_item, null);
                        final ImageView indicatorDot = itemView.findViewById(R.id.ivImageIndicator);
                        final Context context = requireContext();
                        // Skips the dot rather than load an image while the activity is destroyed
                        // or finishing.
                        if (context == null || ((context instanceof Activity) && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing()))) {
                            continue;
                        }
                        // The first dot is drawn filled and the others outlined, matching the
                        // reset to page 0 below.
                        if (i == 0) {
                            Glide.with(this)
                                    .load(R.drawable.ic_blue_dot_filled)
                                    .into(indicatorDot);
                        } else {
                            Glide.with(this)
                                    .load(R.drawable.ic_blue_dot_outline)
                                    .into(indicatorDot);
                        }
                        binding.indicatorLayout.addView(itemView);
                    }
                }
            } else {
                binding.indicatorLayout.setVisibility(View.GONE);
            }

            // Move to the next page, wrapping to the first one
            int subsequentIndex = currentIndex + 1;
            if (currentIndex == getLastIndex()) {
                subsequentIndex = FIRST_PAGE;
            }
            currentIndex = subsequentIndex;
            // Jumps to the new page without animation.
            binding.viewPager.setCurrentItem(subsequentIndex, false);
        }
    }

    public final PromoItemClickListener itemClickListener = new PromoItemClickListener() {
        @Override
        public void onItemClick(final AEMElementRoot.AEMElementChild item, final View v) {
            // The item is stored as the view's tag and read back at once, so the tag is null only
            // when the item is null.
            v.setTag(item);
            final AEMElementRoot.AEMElementChild tag = (AEMElementRoot.AEMElementChild) v.getTag();
            if (tag != null) {
                final AEMElementRoot.AEMElementChild.AEMElementValue linkType = tag.linkType;
                if (linkType != null) {
                    final String value = linkType.value;
                    // When handleCta accepts the item's link type for the shop section, the link
                    // is followed and scrolling continues. Items with no link type, or a rejected
                    // one, fall through and stop auto scroll.
                    if (value != null && handleCta("SHOP", v, value)) {
                        final AEMElementRoot root = new AEMElementRoot();
                        root.elements = tag;
                        handleLink(root, getContext(), true, screenName);
                        // The on-click beacon is sent only when the item defines one.
                        if (!TextUtils.isEmpty(root.elements.onClickBeacon)) {
                            sendBeacon(root.elements.onClickBeacon, "BEACON_EVENT_ONCLICK_API_ERROR");
                        }
                        return;
                    }
                }
            }
            // Reached only when the click was not handled as a shop CTA.
            stopAutoScroll();
        }
    };
}
