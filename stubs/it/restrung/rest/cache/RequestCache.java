// Stand-in for restrung's RequestCache (it.restrung:restrung is not served by any registry).
package it.restrung.rest.cache;

import android.content.Context;
import java.io.File;

/** Where a cached response lives: one file per request key in the app's cache folder. */
public final class RequestCache {
    private RequestCache() { }

    /** The cache file for the key (it may not exist yet); its folder is made. */
    public static File a(int key, Context context) {
        File dir = new File(context.getCacheDir(), "restrung");
        if (!dir.isDirectory()) dir.mkdirs();
        return new File(dir, Integer.toString(key));
    }
}
