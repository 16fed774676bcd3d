package loading;

import android.content.Context;

import com.nornenix.flagship.android.app.utils.LoadingDialogManager;

/** The shared loading dialog, as the address lookups show and hide it. */
public final class LoadingIndicator {

    private LoadingIndicator() {
    }

    /** Closes the loading dialog if one is showing. */
    public static void hide(Context context) {
        LoadingDialogManager.getInstance().dismissDialog();
    }
}
