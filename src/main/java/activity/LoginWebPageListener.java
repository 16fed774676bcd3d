/*
 * Closes the login web page once it finishes loading. When notified, it pops the login activity's
 * back stack up to and including the entry recorded under the web fragment's class name. Any
 * exception from the pop is logged under the "LoginActivity" tag rather than propagating.
 */
package activity;

import androidx.fragment.app.FragmentManager;
import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.ui.login.activity.LoginActivity;
import com.calberel.android.cui.ui.fragment.CommonWebFragment;

import app.appstate.NetworkHelper;

public final class LoginWebPageListener implements CommonWebFragment.PageFinishedListener {
    public final LoginActivity activity;

    public LoginWebPageListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished() {
        try {
            // Pops inclusively, removing the named entry and every entry above it.
            this.activity.getSupportFragmentManager().popBackStackImmediate(CommonWebFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception ex) {
            boolean debug = NetworkHelper.debug;
            LogAndTrack.logError(ex, "LoginActivity");
        }
    }
}
