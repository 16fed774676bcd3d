/*
 * Applies a remote config flag to Firebase Performance once a remote config Task completes:
 * collection is enabled unless the key_perf_disable boolean is true.
 */
package com.nornenix.flagship.android.app;

import com.nornenix.flagshiproi.android.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class PerformanceConfigListener implements OnCompleteListener<Boolean> {
    public final BootsApp app;
    public final FirebaseRemoteConfig remoteConfig;

    public PerformanceConfigListener(BootsApp bootsApp, FirebaseRemoteConfig remoteConfig2) {
        this.app = bootsApp;
        this.remoteConfig = remoteConfig2;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        int i = BootsApp.ZERO;
        BootsApp bootsApp = this.app;
        // Only success matters. The task's Boolean result is not read, and a failed task leaves
        // the collection setting as it was.
        if (task.isSuccessful()) {
            FirebasePerformance.getInstance().setPerformanceCollectionEnabled(!this.remoteConfig.getBoolean(bootsApp.getString(R.string.key_perf_disable)));
        }
    }
}
