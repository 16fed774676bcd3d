/*
 * Receives the JWT response for a first login, parses it into LoginJWT and passes it to
 * loginCallback, which also hears about any failure. Before that it reads USER_FIRST_LOGIN_TIME
 * directly from shared preferences. The value is decrypted with RSA or with
 * NetworkHelper.decryptString, depending on AppPreferences.isEncryptionEnabled. The server time
 * from the response is recorded only when no earlier value exists, so the first login time is
 * written once and later logins keep it.
 */
package app.login.identity;

import android.content.Context;
import android.text.TextUtils;

import app.appstate.NetworkHelper;
import callbacks.LoginCallback;
import com.nornenix.flagship.android.app.model.LoginJWT;
import com.gigya.android.sdk.GigyaLoginCallback;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.calberel.android.application.common.Constants;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.utils.CryptoUtils;

public final class FirstLoginJwtCallback extends GigyaLoginCallback {
    public final Context context;
    public final LoginCallback loginCallback;

    public FirstLoginJwtCallback(Context context, LoginCallback loginCallback) {
        this.context = context;
        this.loginCallback = loginCallback;
    }

    @Override
    public void onError(GigyaError gigyaError) {
        gigyaError.getErrorCode();
        // The error itself is not passed on; the listener learns only that login failed.
        this.loginCallback.onLoginFailed();
    }

    @Override
    public void onSuccess(Object obj) {
        GigyaApiResponse gigyaApiResponse = (GigyaApiResponse) obj;
        LoginJWT jwtResponse = (LoginJWT) androidx.appcompat.app.JsonHelper.fromJson(gigyaApiResponse.asJson(), LoginJWT.class);
        Context context = this.context;
        String firstLoginTime;
        // The raw stored value is read under AppPreferences.lock. It is then decrypted with
        // whichever scheme usesKeystoreEncryption reports.
        synchronized (AppPreferences.lock) {
            // Mode 0 is Context.MODE_PRIVATE; a missing key yields an empty string, which skips
            // decryption and leads to the time being stored.
            firstLoginTime = context.getSharedPreferences(AppPreferences.prefsName, 0)
                    .getString("USER_FIRST_LOGIN_TIME", "");
        }
        // Stored values are encrypted; decode them before checking
        if (!TextUtils.isEmpty(firstLoginTime)) {
            if (AppPreferences.isEncryptionEnabled(context)) {
                firstLoginTime = CryptoUtils.decryptRsa(firstLoginTime);
            } else {
                firstLoginTime = NetworkHelper.decryptString(context, Constants.extraValue, firstLoginTime);
            }
        }
        if (TextUtils.isEmpty(firstLoginTime)) {
            AppPreferences.putPlainStringValue(this.context, "USER_FIRST_LOGIN_TIME", gigyaApiResponse.getTime());
        }
        this.loginCallback.onLoginSuccess(jwtResponse);
    }
}
