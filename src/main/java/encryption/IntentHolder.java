package encryption;

import android.content.Intent;

/**
 * Hands the last bottom-navigation broadcast from its receiver to the worker that handles it; a
 * later broadcast replaces an earlier one that no worker has read yet.
 */
public final class IntentHolder {

    /** The last broadcast received, or null. */
    public static Intent intent;

    private IntentHolder() {
    }
}
