/*
 * Runs 5 ms after AddFragmentRunnable's transaction. It passes index, child and key to the host's
 * bindFragment, but only if the host is still added and has an activity when the delay ends.
 */
package app.home3;

import androidx.fragment.app.Fragment;

import app.cache.CacheKey;

public final class ResumeFragmentRunnable implements Runnable {
    public final int index;
    public final Fragment child;
    public final HomeTabsFragment fragment;
    public final CacheKey key;

    public ResumeFragmentRunnable(int i, Fragment fragment, HomeTabsFragment homeTabsFragment, CacheKey cacheKey) {
        this.index = i;
        this.child = fragment;
        this.fragment = homeTabsFragment;
        this.key = cacheKey;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomeTabsFragment fragment = this.fragment;
        if (fragment.isAdded() && fragment.getActivity() != null) {
            fragment.bindFragment(index, child, key);
        }
    }
}
