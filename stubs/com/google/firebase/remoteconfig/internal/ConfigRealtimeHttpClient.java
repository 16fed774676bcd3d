// Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient (firebase-config is not served by any registry).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

/** Real-time config updates: no server is reachable here, so no stream opens. */
public final class ConfigRealtimeHttpClient {
    /** Opens the update stream once the tasks end: fails, no server. */
    public static Task<Void> a(ConfigRealtimeHttpClient client, Task<?> current, Task<?> task) {
        return Tasks.forException(new IOException("The Remote Config real-time server is not available"));
    }
}
