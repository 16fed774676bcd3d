package androidx.constraintlayout.helper.widget;

import com.nornenix.flagship.android.app.ui.home.activity.AppSettingsActivity;
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.RebuyHomeFragment;
import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.RebuyResponseCallback;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.calberel.android.application.model.AppPreferences;

/**
 * The project's tasks posted to a handler or the UI thread, chosen by mode. Mode 3 puts the app
 * settings' notification switch back to the stored flag once device registration has answered;
 * mode 5 starts the buy-again load of the home rebuy widget.
 */
public final class PostedTask implements Runnable {
    public final Object target;
    public final int mode;

    public PostedTask(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 3: {
                AppSettingsActivity activity = (AppSettingsActivity) target;
                // The listener is detached while the stored flag is shown, so setChecked does not
                // open the confirmation dialog.
                activity.notificationSwitch.setOnCheckedChangeListener(null);
                activity.notificationSwitch.setChecked(AppPreferences.getBooleanValue(activity, "notification_flag"));
                activity.notificationSwitch.setOnCheckedChangeListener(activity.new NotificationSwitchListener());
                break;
            }
            case 5: {
                RebuyHomeFragment fragment = (RebuyHomeFragment) target;
                // A fragment detached before the post runs only clears the load flag, so a later
                // resume can start the load again.
                if (fragment.getContext() == null) {
                    fragment.loadInProgress = false;
                    break;
                }
                BasketManager.fetchbuyAgainList(fragment.getContext(), new RebuyResponseCallback(fragment));
                break;
            }
            // Mode 21 was the barcode SDK's own hint-animation code (com.belritra, reached from room/e.kt, which stays pending); nothing built uses it.
            default:
                throw new IllegalStateException("a_2 mode " + mode);
        }
    }
}
