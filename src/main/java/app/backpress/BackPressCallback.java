/*
 * A back callback that is enabled from the start and does nothing, so it consumes back presses
 * that reach it.
 */
package app.backpress;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback
        extends OnBackPressedCallback {

    public BackPressCallback() {
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {
    }

}
