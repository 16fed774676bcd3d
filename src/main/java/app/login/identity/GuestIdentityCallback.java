/*
 * Receives the guest identity response. On HTTP 200 it saves the network cookies and stores the
 * first entry's user id under USER_ID_FOR_GET_FEEDBACK in plain preferences. Start, failure and
 * finish do nothing, and onSuccess only writes a debug log when NetworkHelper.debug is set.
 */
package app.login.identity;

import android.content.Context;
import android.util.Log;

import app.appstate.NetworkHelper;

import com.nornenix.flagship.android.app.ui.shop.model.GuestIdentityResponse;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

public final class GuestIdentityCallback
  implements ServiceCallback<GuestIdentityResponse> {

    public final Context context;
    public final ServiceRequest request;

    public GuestIdentityCallback(
            final Context context,
            final ServiceRequest request
    ) {
        this.context = context;
        this.request = request;
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onSuccess(String successMsg) {
        if(NetworkHelper.debug) {
            Log.d("TAG", "onSuccess: ".concat(successMsg));
        }
    }

    @Override
    public final void onFailure(String msg, Throwable error) {}

    @Override
    public final void onResponse(ServiceResponse<List<GuestIdentityResponse>> response) {
        // Any other status, such as 404 or 500, skips both the cookie saving and the stored id,
        // but still reaches the debug log below.
        if(response.getHttpStatusCode() == 200) {
            request.getURL();
            Context context = this.context;
            // Cookies are saved before the list is read, so they are kept even when the target
            // list is empty.
            NetworkHelper.saveNetworkCookies(context);
            // Only the first entry of the response list is used. An empty list stores no user
            // id.
            List<GuestIdentityResponse> targets = response.getTargetType();
            if(!targets.isEmpty()) {
                AppPreferences.putPlainStringValue(context, "USER_ID_FOR_GET_FEEDBACK", targets.get(0).getuserId());
            }
        }

        // Logged for every response, successful or not, together with the HTTP status code.
        if(NetworkHelper.debug) {
            Log.d("ServiceManager", "onSuccessFail: " + response.getHttpStatusCode());
        }
    }

    @Override
    public final void onFinish() {}

    @Override
    public final Class<GuestIdentityResponse> getResponseClass() {
        return GuestIdentityResponse.class;
    }

}
