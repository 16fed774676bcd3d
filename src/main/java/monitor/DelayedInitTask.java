/*
 * Runnable whose taskId picks one deferred start-up step. 0 does nothing, 1 enables ModelManager,
 * and any other value reads AppForegroundTester.instance and sets channelFlag on the receiver
 * class to false.
 */
package monitor;

import app.fensatix.FensaTix;

import com.nornenix.flagship.android.app.utils.UrbanAirShipReceiver;
import com.facebook.appevents.ml.ModelManager;
import com.calberel.android.application.appupgrade.AppForegroundTester;

public final class DelayedInitTask implements Runnable {
    /**
     * Values other than 0 and 1, including negatives, all take the default branch.
     */
    public final int taskId;

    public DelayedInitTask(final int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        AppForegroundTester instance;
        switch(this.taskId) {
            case 0:
                break;
            case 1:
                ModelManager instance1 = ModelManager.INSTANCE;
                // Setup is skipped once FensaTix marks ModelManager as crashed. A throw from
                // enable is reported, not rethrown.
                if (!FensaTix.isCrashed(ModelManager.class)) {
                    try {
                        ModelManager.enable();
                        return;
                    }
                    catch (Throwable throwable) {
                        // Catching Throwable covers errors as well as exceptions, so run never
                        // propagates a failure from enable.
                        FensaTix.reportCrash(ModelManager.class, throwable);
                    }
                }
                break;
            default:
                instance = AppForegroundTester.instance;
                UrbanAirShipReceiver.channelFlag = false;
                return;
        }
    }
}
