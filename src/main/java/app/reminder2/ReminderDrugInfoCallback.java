/*
 * Forwards network results to the wrapped ResultCallback2: the first parsed
 * ReminderDrugInfoResponse goes to onSuccess, while onFailure and a raw-string onSuccess both
 * report onError with code 1000 and "Service Error".
 */
package app.reminder2;

import app.storelocator.listeners.ResultCallback2;

import com.calberel.android.application.pharmacy.platform.network.response.ReminderDrugInfoResponse;
import com.calberel.android.framework.component.network.NetworkCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

public final class ReminderDrugInfoCallback implements NetworkCallback<ReminderDrugInfoResponse> {

    public final ResultCallback2 listener;

    // region Public constructors

    public ReminderDrugInfoCallback(final DrugInfoResponseHandler targetObject) {
        this.listener = targetObject;
    }

    // endregion

    // Override with the entity type
    @Override
    public final Class<ReminderDrugInfoResponse> getResponseType() {
        return ReminderDrugInfoResponse.class;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onSuccess(String response) {
        // A raw string result is not parsed; it is reported as the same error as a failure.
        listener.onError(1000, "Service Error");
    }

    @Override
    public final void onResponse(ServiceResponse<List<ReminderDrugInfoResponse>> response){
        // Only the first element is passed on; the list must be non-null and non-empty or this
        // throws.
        ReminderDrugInfoResponse drugInfoResponse = response.getTargetType().get(0);
        listener.onSuccess(drugInfoResponse);
    }

    @Override
    public final void onFailure(String message, Throwable cause) {
        listener.onError(1000, "Service Error");
    }
}
