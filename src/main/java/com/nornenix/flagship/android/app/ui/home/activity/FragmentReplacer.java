/*
 * Runnable that swaps the given CommonWebFragment into the fixed base_dummy_url_fragment_container
 * of a HomeActivity, under the tag common_web_fragment. HomeActivity posts it to a Handler, so the
 * swap runs after onCreate returns.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.cui.ui.fragment.CommonWebFragment;

public final class FragmentReplacer implements Runnable {
    public final HomeActivity home;
    public final int containerId;
    public final Fragment fragment;

    public FragmentReplacer(HomeActivity home, CommonWebFragment fragment) {
        this.containerId = R.id.base_dummy_url_fragment_container;
        this.home = home;
        this.fragment = fragment;
    }

    public final void run() {
        int containerId = this.containerId;
        Fragment fragment = this.fragment;
        FragmentActivity home = this.home;
        try {
            FragmentTransaction transaction = home.getSupportFragmentManager().beginTransaction();
            transaction.replace(containerId, fragment, "common_web_fragment");
            // commitNow applies the change at once but throws IllegalStateException once the
            // activity state is saved. The catch builds a new transaction, because a transaction
            // can be committed only once.
            transaction.commitNow();
        } catch (IllegalStateException e) {
            // The state was already saved, so commit without it
            FragmentTransaction retryTransaction = home.getSupportFragmentManager().beginTransaction();
            retryTransaction.replace(containerId, fragment, "common_web_fragment");
            retryTransaction.commitAllowingStateLoss();
        }
    }
}
