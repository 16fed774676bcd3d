/*
 * Turns the asynchronous store-details answer into one ResultCallback2 call and is the callback
 * StoreDetailsFetcher passes to executeAsync. A single non-null StoreDetailServiceInfo goes to
 * onSuccess; otherwise onError gets a numeric code. The activity serves only as a Context so
 * onFinish and onResponse can restore the store-locator cookies set aside before the request was
 * sent.
 */
package app.reminder.db3;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.appstate.NetworkHelper;
import app.storelocator.listeners.ResultCallback2;
import com.calberel.android.application.storelocator.platform.network.response.StoreDetailServiceInfo;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

public final class StoreDetailCallback implements ServiceCallback<StoreDetailServiceInfo> {
  public final Context context;
  public final ResultCallback2 listener;

  public StoreDetailCallback(ResultCallback2 listener, FragmentActivity activity) {
    this.listener = listener;
    this.context = activity;
  }

  @Override
  public final void onStart() {
  }

  @Override
  public final void onFinish() {
    NetworkHelper.restoreStoreLocatorCookies(this.context);
  }

  @Override
  public final void onFailure(String message, Throwable error) {
    this.listener.onError(111, message);
  }

  @Override
  public final void onSuccess(String body) {
    // The unparsed body becomes the message of error 333 instead of being decoded.
    this.listener.onError(333, body);
  }

  @Override
  public final Class<StoreDetailServiceInfo> getResponseClass() {
    return StoreDetailServiceInfo.class;
  }

  @Override
  public final void onResponse(ServiceResponse<List<StoreDetailServiceInfo>> response) {
    NetworkHelper.restoreStoreLocatorCookies(this.context);
    List<StoreDetailServiceInfo> targetType = response.getTargetType();
    ResultCallback2 callback = this.listener;
    // Exactly one element is accepted: a null, empty or multi-element list gives 222, and a lone
    // null element gives 101.
    if (targetType != null && targetType.size() == 1) {
      StoreDetailServiceInfo info = targetType.get(0);
      if (info != null) {
        callback.onSuccess(info);
      } else {
        callback.onError(101, "No details found for store");
      }
    } else {
      callback.onError(222, "Parsing Failed");
    }

  }
}
