package app.login;

import android.content.DialogInterface;

/**
 * Try-again button of the offline alert. It reruns submitPasswordReset on the same fragment, which
 * checks the network again and may show the same alert once more.
 */
public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final ForgotPasswordFragment fragment;

    public RetryClickListener(ForgotPasswordFragment forgotPasswordFragment) {
        this.fragment = forgotPasswordFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ForgotPasswordFragment.submitPasswordReset(this.fragment);
    }
}
