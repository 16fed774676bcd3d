/*
 * Relays a reminder drug search to a TypeMarker listener and tags delivered results with the
 * search text. Parsed responses, raw-string successes and completion each restore the pharmacy
 * cookies through the stored context. Failures go to onFailure with either the generic "Error" or
 * the server's first message.
 */
package app.reminder2;

import android.content.Context;

import app.appstate.NetworkHelper;
import app.ui.callback.TypeMarker;

import com.calberel.android.application.baseservice.platform.network.response.DotComMessage;
import com.calberel.android.application.pharmacy.platform.network.response.ReminderSearchResponse;
import com.calberel.android.application.ui.impl.PrescriptionSearchByNameActivity;
import com.calberel.android.framework.component.network.NetworkCallback;
import com.calberel.android.framework.component.network.beans.ServiceResponse;

import java.util.List;

public final class ReminderSearchCallback implements NetworkCallback<ReminderSearchResponse> {

    public final TypeMarker listener;
    public final Context context;
    public final String searchName;

    // region Public constructors

    public ReminderSearchCallback(final PrescriptionSearchByNameActivity cxt,
                                  final TypeMarker targetActivity, final String searchText) {
        this.listener = targetActivity;
        this.context = cxt;
        this.searchName = searchText;
    }

    // endregion

    // Override with the entity type
    @Override
    public final Class<ReminderSearchResponse> getResponseType() {
        return ReminderSearchResponse.class;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onFailure(String message, Throwable cause) {
        listener.onFailure("Error");
    }

    @Override
    public final void onFinish() {
        // onFailure does not restore cookies, so if onFinish runs after a failure, this is the
        // only restore on that path.
        NetworkHelper.restorePharmacyCookies(context);
    }

    @Override
    public final void onResponse(ServiceResponse<List<ReminderSearchResponse>> response) {
        ReminderSearchResponse resp= null;
        NetworkHelper.restorePharmacyCookies(context);
        // Only the first response in the list is used; a null or empty list counts as a failure.
        if(response.getTargetType() == null || response.getTargetType().isEmpty()){
            listener.onFailure("Error");
        } else {
            resp=response.getTargetType().get(0);
            // An unsuccessful response without messages is shown as a generic error.
            if (resp.isSuccess()) {
                // The search text is stamped on before delivery, so the listener receives the
                // query along with the results.
                resp.setSearchTextName(searchName);
                listener.onResponse(resp);
            } else if(resp.getMessageList() != null && !resp.getMessageList().isEmpty()){
                // Reads the same first response as resp and passes on only its first message.
                String errorMsg = ((DotComMessage) response.getTargetType().get(0).getMessageList().get(0)).getMessage();
                listener.onFailure(errorMsg);
            } else {
                listener.onFailure("Error");
            }
        }
    }

    @Override
    public final void onSuccess(final String response) {
        // The raw string is discarded; the listener gets an empty ReminderSearchResponse carrying
        // only the search text, delivered through onResponse rather than onFailure.
        NetworkHelper.restorePharmacyCookies(context);
        ReminderSearchResponse resp= new ReminderSearchResponse();
        resp.setSearchTextName(searchName);
        listener.onResponse(resp);
    }
}
