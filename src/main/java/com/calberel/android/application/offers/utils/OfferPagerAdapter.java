/*
 * Serves a fixed list of fragments to a pager, in list order, with the page count equal to the
 * list size.
 */
package com.calberel.android.application.offers.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;
import java.util.Vector;

public final class OfferPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments;

    public OfferPagerAdapter(final FragmentManager fragmentManager, final Vector<Fragment> fragments) {
        super(fragmentManager);
        // Keeps the caller's Vector rather than a copy, so later changes to it affect the pager.
        this.fragments = fragments;
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment getItem(final int position) {
        return this.fragments.get(position);
    }
}
