/*
 * Handles selection changes on HomeFragment2's healthcare and shop tabs. It records the chosen
 * position and then either hands it to the content fragment or defers tab setup until that
 * fragment exists. It also sets the tab title font and indicator and logs an analytics action.
 * Unselecting a tab sets its title back to the regular font and switches the bar to the unselected
 * indicator.
 */
package app.home3;

import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nornenix.flagshiproi.android.R;
import com.braintreepayments.api.HomeAnalytics;
import com.google.android.material.tabs.TabLayout;
import com.veltatia.mobile.walgreen.AppFonts;

public final class HealthcareShopTabListener implements TabLayout.OnTabSelectedListener {
    public final HomeFragment2 fragment;

    public HealthcareShopTabListener(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        HomeFragment2 fragment = this.fragment;
        // Stored before any branch, so the position is kept even when setup is deferred.
        fragment.pendingTabPosition = position;
        // With no content fragment yet, setup runs from a posted job if the host is ready and
        // attached; if the host is not ready, tabsPending flags it for later.
        if (fragment.getContentFragment() == null) {
            if (fragment.isReadyForTabs()) {
                fragment.tabsPending = false;
                if (fragment.isAdded() && fragment.getActivity() != null) {
                    new Handler().post(new androidx.profileinstaller.DeferredJob(fragment, 1));
                }
            } else {
                fragment.tabsPending = true;
            }
        } else if (fragment.getContentFragment() != null) {
            // An existing content fragment is scrolled to the top before its tabs are rebuilt for
            // the new position.
            fragment.getContentFragment().binding.scrollView.scrollTo(0, 0);
            fragment.getContentFragment().setupTabs(position);
        }
        fragment.applyTabTypeface(position);
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.binding.tabLayout.setSelectedTabIndicator(ContextCompat.getDrawable(fragment.getActivity(),
                R.drawable.ic_tab_indicator_home_selection));
        // Position 0 maps to "healthcare", and any other position maps to "shop".
        if (tab.getPosition() == 0) {
            HomeAnalytics.currentTab = "healthcare";
        } else {
            HomeAnalytics.currentTab = "shop";
        }
        if (fragment.getActivity() != null) {
            // For position 1, trackHomeAction receives "shop" and currentTab ends as "healthcare".
            // For position 0, it receives "healthcare" and ends as "shop".
            if (tab.getPosition() == 1) {
                // HomeAnalytics.trackHomeAction receives the value assigned just above. Then HomeAnalytics.currentTab is overwritten.
                HomeAnalytics.trackHomeAction(fragment.getActivity(), "bootsapp.healthcaretab", HomeAnalytics.currentTab);
                HomeAnalytics.currentTab = "healthcare";
            } else {
                HomeAnalytics.trackHomeAction(fragment.getActivity(), "bootsapp.shoptab", HomeAnalytics.currentTab);
                HomeAnalytics.currentTab = "shop";
            }
        }
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        HomeFragment2 fragment = this.fragment;
        // Child 0 of the tab layout is the row of tab views, and position picks the unselected tab
        // from it.
        if (fragment.getContext() != null) {
            // The tab's title is the second child of its view.
            ((TextView) ((LinearLayout) ((LinearLayout) fragment.binding.tabLayout.getChildAt(0)).getChildAt(position)).getChildAt(1))
                    .setTypeface(AppFonts.loadRobotoRegular(fragment.getContext()));
        }
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.binding.tabLayout.setSelectedTabIndicator(ContextCompat.getDrawable(fragment.getActivity(),
                R.drawable.ic_tab_indicator_home_unselection));
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {}
}
