/*
 * Holds one process-wide Intent, created empty when the class loads.
 */
package intent;

import android.content.Intent;

public final class SharedIntent {
    public static Intent intent = null;

    static {
        intent = new Intent();
    }
}
