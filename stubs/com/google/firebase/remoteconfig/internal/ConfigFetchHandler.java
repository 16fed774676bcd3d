// Stand-in for Firebase Remote Config's ConfigFetchHandler (firebase-config is not served by any registry).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;
import java.util.Map;

/** Fetches config from the server: no server is reachable here, so every fetch fails. */
public final class ConfigFetchHandler {
    /** The outcome of a fetch. */
    public static final class FetchResponse {
        public final ConfigContainer fetchedConfigs;
        public final long fetchTimeMillis;

        public FetchResponse(ConfigContainer fetchedConfigs, long fetchTimeMillis) {
            this.fetchedConfigs = fetchedConfigs;
            this.fetchTimeMillis = fetchTimeMillis;
        }
    }

    /** Once the fetched container is stored, answers with the response. */
    public static Task<FetchResponse> b(FetchResponse response, ConfigContainer stored) { return Tasks.forResult(response); }

    /** Fetches with the given custom headers once the previous task ends: fails, no server. */
    public static Task<FetchResponse> e(ConfigFetchHandler handler, Map<String, String> customHeaders, Task<?> previous) {
        return Tasks.forException(new IOException("The Remote Config server is not available"));
    }
}
