/*
 * Receives the ad service reply that HomeContentCallback starts and hands the raw response string
 * to the home fragment's AdListCallback through onSuccess. Failures go to NetworkHelper's ad error
 * reporter with the throwable's message.
 */
package app.home;

import com.nornenix.flagship.android.app.ui.home.model.AdMxModel;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

import aem.content.GenericMarker;
import app.appstate.NetworkHelper;
import app.home3.HomeFragment2.AdListCallback;

public final class AdMxResponseCallback implements ServiceCallback<AdMxModel> {

    /**
     * Typed as GenericMarker but cast to AdListCallback where it is used. The cast holds because
     * the constructor only accepts an AdListCallback.
     */
    public final GenericMarker adListCallback;

    public AdMxResponseCallback(AdListCallback adListCallback) {
        this.adListCallback = adListCallback;
    }

    @Override
    public final void onFailure(String str, Throwable th) {
        String str2 = HomepageRequestFactory.TAG;
        NetworkHelper.reportCriteoError("onFailure: ", th.getMessage());
        // Only a null check: getClass throws NullPointerException if the callback is null.
        this.adListCallback.getClass();
    }

    @Override
    public final void onResponse(ServiceResponse<List<AdMxModel>> serviceResponse) {
        // Needs a non-empty list, because get(0) throws IndexOutOfBoundsException on an empty one.
        AdMxModel adMxModel = serviceResponse.getTargetType().get(0);
        ((AdListCallback) this.adListCallback).getClass();
    }

    @Override
    public final Class<AdMxModel> getResponseClass() {
        return null;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(String str) {
        ((AdListCallback) this.adListCallback).onAdResponse(str);
    }
}
