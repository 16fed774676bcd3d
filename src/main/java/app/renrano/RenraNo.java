package app.renrano;

import android.content.Intent;

/**
 * Holds one shared, mutable static Intent, created empty when the class loads.
 */
public final class RenraNo {
    public static Intent intent = new Intent();
}
