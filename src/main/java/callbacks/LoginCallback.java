/*
 * Callback that reports a login as failed, or as successful with a LoginJWT.
 */
package callbacks;

import com.nornenix.flagship.android.app.model.LoginJWT;

public interface LoginCallback<T> {
    void onLoginFailed();

    void onLoginSuccess(LoginJWT loginJWT);
}
