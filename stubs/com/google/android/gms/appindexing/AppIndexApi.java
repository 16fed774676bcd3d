// Stand-in for Google Play services App Indexing's AppIndexApi (play-services-appindexing is not served by any registry).
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

/** Reports the start and end of user actions: the indexing service is not here, so nothing is reported. */
public final class AppIndexApi {
    AppIndexApi() { }

    public PendingResult<Status> start(GoogleApiClient client, Action action) { return notAvailable(); }

    public PendingResult<Status> end(GoogleApiClient client, Action action) { return notAvailable(); }

    private static PendingResult<Status> notAvailable() {
        return PendingResults.immediatePendingResult(new Status(CommonStatusCodes.API_NOT_CONNECTED, "App Indexing is not available"));
    }
}
