package app.home;

import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;

import app.home3.HomeFragment2;

/**
 * Outcome of one homepage content request: the content, or the failure message, for the fragment
 * that asked. The callbacks and the timeout write it; HomeContentCallback.onFinish reads it.
 */
public final class HomeContentState implements HomeFragment2.ResponseSink {
    public final HomeFragment2 homeFragment;
    /** The homepage content, or null after a failure or timeout. */
    public AEMElementRoot content = null;
    /** Why no content arrived, or null when it did. */
    public String errorMessage = null;

    public HomeContentState(HomeFragment2 homeFragment) {
        this.homeFragment = homeFragment;
    }
}
