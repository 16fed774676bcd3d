/*
 * Sets DEFAULT_INDEX to 0 once, in a static initializer that runs when the class is first loaded.
 */
package app.holding;

import android.os.Environment;

import org.slf4j.LoggerFactory;

public final class StorageConfig {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        LoggerFactory.getLogger(StorageConfig.class);
        Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
