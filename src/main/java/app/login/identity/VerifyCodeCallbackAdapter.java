/*
 * Adapts the SDK's verify-code result callback to GigyaCallback2. Errors pass straight through, an
 * invalid code becomes GigyaError 400006 "Invalid code", and a resolved verification is passed on
 * as onCancel.
 */
package app.login.identity;

import callbacks.GigyaCallback2;

import com.gigya.android.sdk.network.GigyaError;
import com.gigya.android.sdk.tfa.resolvers.VerifyCodeResolver;

public final class VerifyCodeCallbackAdapter implements VerifyCodeResolver.ResultCallback {

    public final GigyaCallback2 callback;

    public VerifyCodeCallbackAdapter(GigyaCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(GigyaError error) {
        callback.onError(error);
    }

    @Override
    public final void onInvalidCode() {
        GigyaError error = new GigyaError(400006, "Invalid code");
        callback.onError(error);
    }

    @Override
    public final void onResolved() {
        // This adapter never calls onSuccess; success reaches the callback only through onCancel.
        callback.onCancel();
    }
}
