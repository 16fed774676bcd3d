package app.reminder2;

import com.adobe.marketing.mobile.util.AppConfig;
import com.calberel.android.application.request.QuasaTraBaseRequest;

import app.storelocator.network.RequestHelper;

public final class QuasaTraRequests extends RequestHelper {

    // region Static, public fields

    public static final QuasaTraBaseRequest typeAheadRequest;

    // endregion

    // region Constructors (static)

    static {
        // Built once when the class loads, from the base URL key and the type-ahead key passed to
        // AppConfig.value.
        final String servicePath = resolveDomainUrl(
                AppConfig.value("Boots", "Service_EndPoint_Quasatra_BaseURL"),
                AppConfig.value("QuasaTra", "Pill_reminder_type_ahead_url"));
        typeAheadRequest = new QuasaTraBaseRequest(servicePath);
    }

    // endregion
}
