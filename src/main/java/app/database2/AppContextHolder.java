package app.database2;

import android.app.Application;
import android.content.Context;

/**
 * Holds the Application context, which lives as long as the process.
 */
public final class AppContextHolder {
    public static AppContextHolder instance;
    public Context context = null;

    public AppContextHolder(Application context) {
        this.context = context;
    }
}
