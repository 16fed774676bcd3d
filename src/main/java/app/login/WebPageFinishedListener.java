/*
 * Runs when the captcha web page finishes loading. It shows LoginFragment's captcha container and
 * hides the progress indicator, so the captcha stays hidden until the page is ready.
 */
package app.login;

import android.view.View;
import com.calberel.android.cui.ui.fragment.CommonWebFragment;

public final class WebPageFinishedListener implements CommonWebFragment.PageFinishedListener {
    public final LoginFragment fragment;

    public WebPageFinishedListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // com.calberel.android.cui.ui.fragment.CommonWebFragment.PageFinishedListener
    public final void onPageFinished() {
        LoginFragment loginFragment = this.fragment;
        loginFragment.captchaRootView.setVisibility(View.VISIBLE);
        loginFragment.hideProgress();
    }
}
