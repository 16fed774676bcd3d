package progress;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

import java.util.WeakHashMap;

/**
 * Shows one modal spinner per screen while a request runs, and takes it down again. Calls for a
 * screen that is finishing, or that shows no spinner, do nothing.
 */
public final class ProgressDialogHelper {

    private static ProgressDialogHelper instance;

    private final WeakHashMap<Activity, Dialog> dialogs = new WeakHashMap<>();

    private ProgressDialogHelper() {
    }

    public static synchronized ProgressDialogHelper getInstance() {
        if (instance == null) {
            instance = new ProgressDialogHelper();
        }
        return instance;
    }

    /** Shows the spinner over the screen, unless it already shows one. */
    public void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Dialog dialog = dialogs.get(activity);
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(activity));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialogs.put(activity, dialog);
        dialog.show();
    }

    /** Takes the screen's spinner down. */
    public void dismiss(Activity activity) {
        if (activity == null) {
            return;
        }
        Dialog dialog = dialogs.remove(activity);
        if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }

    /** The same as {@link #dismiss}. */
    public void hide(Activity activity) {
        dismiss(activity);
    }

    /** The same as {@link #dismiss}. */
    public void dismissProgress(Activity activity) {
        dismiss(activity);
    }
}
