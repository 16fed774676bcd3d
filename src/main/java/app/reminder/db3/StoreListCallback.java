package app.reminder.db3;

import android.content.Context;

import app.appstate.NetworkHelper;
import app.storelocator.listeners.ResultCallback2;
import com.calberel.android.application.storelocator.platform.network.response.StoreList;
import com.calberel.android.framework.component.network.ServiceCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

/**
 * Passes a search result on when it has a store info list or a multi-location list. Errors use
 * codes 111, 101 and 222.
 */
public final class StoreListCallback implements ServiceCallback<StoreList> {
  public final Context context;
  public final ResultCallback2 listener;

  public StoreListCallback(ResultCallback2 listener, Context context) {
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

  /**
   * The raw body callback is empty, so the listener is not told anything on this path.
   */
  @Override
  public final void onSuccess(String body) {
  }

  @Override
  public final void onFailure(String message, Throwable error) {
    this.listener.onError(111, message);
  }

  @Override
  public final Class<StoreList> getResponseClass() {
    return StoreList.class;
  }

  @Override
  public final void onResponse(ServiceResponse<List<StoreList>> response) {
    // Cookies are restored before the listener is called, and again in onFinish.
    NetworkHelper.restoreStoreLocatorCookies(this.context);
    List<StoreList> targetType = response.getTargetType();
    ResultCallback2 callback = this.listener;
    if (targetType != null && targetType.size() == 1) {
      StoreList storeList = targetType.get(0);
      // A null element, or one with neither list set, counts as no store found (101).
      if (storeList != null && storeList.getStoreInfoList() != null) {
        callback.onSuccess(storeList);
      } else if (storeList != null && storeList.getMultiLocationStoreList() != null) {
        callback.onSuccess(storeList);
      } else {
        callback.onError(101, "No Store found");
      }
    } else {
      callback.onError(222, "Parsing Failed");
    }

  }
}
