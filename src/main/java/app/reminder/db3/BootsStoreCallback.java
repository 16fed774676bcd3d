/*
 * Receives the asynchronous result of a store-list request and turns it into exactly one
 * ResultCallback2 call. A single non-null BootsStoreList goes to onSuccess, and every other
 * outcome goes to onError with a numeric code. The Context is kept only so onFinish and onResponse
 * can call NetworkHelper.restoreStoreLocatorCookies.
 */
package app.reminder.db3;

import android.content.Context;

import app.appstate.NetworkHelper;
import app.storelocator.listeners.ResultCallback2;
import com.calberel.android.application.storelocator.platform.network.response.BootsStoreList;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

public final class BootsStoreCallback implements ServiceCallback<BootsStoreList> {
  public final Context context;
  public final ResultCallback2 listener;

  public BootsStoreCallback(ResultCallback2 listener, Context context) {
    this.listener = listener;
    this.context = context;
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
    // A raw string body is not parsed here; it is reported as error 222 "Parsing Failed", the same
    // code used when the typed response is unusable.
    this.listener.onError(222, "Parsing Failed");
  }

  @Override
  public final Class<BootsStoreList> getResponseClass() {
    return BootsStoreList.class;
  }

  @Override
  public final void onResponse(ServiceResponse<List<BootsStoreList>> response) {
    NetworkHelper.restoreStoreLocatorCookies(this.context);
    List<BootsStoreList> targetType = response.getTargetType();
    ResultCallback2 callback = this.listener;
    // The response must hold exactly one element. A null, empty or longer list ends in error 222,
    // and a single null element gives 101.
    if (targetType != null && targetType.size() == 1) {
      BootsStoreList storeList = targetType.get(0);
      if (storeList != null) {
        callback.onSuccess(storeList);
      } else {
        callback.onError(101, "No Store found");
      }
    } else {
      callback.onError(222, "Parsing Failed");
    }

  }
}
