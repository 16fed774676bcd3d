/*
 * When the embedded web page finishes loading on the account screen, pops the common web
 * fragment's back-stack entry and everything above it. The screen then shows what it held before
 * that fragment was added.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import androidx.fragment.app.FragmentManager;
import com.calberel.android.cui.ui.fragment.CommonWebFragment;
import app.ui.CookieActivity;

public final class MyAccountPageFinishedListener implements CommonWebFragment.PageFinishedListener {

    public final MyAccountActivity activity;

    public MyAccountPageFinishedListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished() {
        // popBackStackImmediate can throw IllegalStateException once state is saved; any exception
        // is logged under the cookie activity's name instead of crashing the screen.
        try {
            // The named entry and everything above it are
            // popped.
            activity.getSupportFragmentManager().popBackStackImmediate(CommonWebFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, CookieActivity.class.getSimpleName());
        }
    }
}
