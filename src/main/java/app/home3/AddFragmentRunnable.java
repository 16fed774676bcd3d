/*
 * Adds a child fragment to a HomeTabsFragment's content container inside a newly created frame,
 * then posts a ResumeFragmentRunnable 5 ms later with the same index, child and key. The frame's
 * view id and the fragment tag both come from the key's id, so the child can be found by either.
 */
package app.home3;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.cache.CacheKey;

public final class AddFragmentRunnable implements Runnable {
    public final int index;
    public final Fragment child;
    public final HomeTabsFragment fragment;
    public final CacheKey key;

    public AddFragmentRunnable(int i, Fragment fragment, HomeTabsFragment homeTabsFragment, CacheKey cacheKey) {
        this.index = i;
        this.child = fragment;
        this.fragment = homeTabsFragment;
        this.key = cacheKey;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomeTabsFragment fragment = this.fragment;
        // Only a host that is added and still has an activity gets a frame and a transaction;
        // otherwise those steps are skipped, but the resume step is still posted.
        boolean attached = fragment.isAdded() && fragment.getActivity() != null;
        CacheKey key = this.key;
        Fragment child = this.child;
        if (attached) {
            View view = new FrameLayout(fragment.requireContext());
            // Full width, with height wrapping the child's content.
            view.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            view.setId(key.id);
            ViewGroup container = fragment.binding.contentContainer;
            // Inserting at getChildCount() appends, so frames stack in the order these runnables
            // run.
            container.addView(view, container.getChildCount());
            try {
                FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
                transaction.replace(view.getId(), child, Integer.toString(key.id));
                transaction.commitNow();
            } catch (IllegalStateException e) {
                // State already saved: commit without the state check.
                FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
                transaction.replace(view.getId(), child, Integer.toString(key.id));
                transaction.commitAllowingStateLoss();
            }
        }
        new Handler().postDelayed(new ResumeFragmentRunnable(index, child, fragment, key), 5L);
    }
}
