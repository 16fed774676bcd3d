package app.media;

import android.database.Cursor;
import android.net.Uri;

/**
 * Returns a Cursor for a content URI; implementations choose how to query.
 */
public interface ContentQuery {
    /**
     * Queries the given content URI.
     *
     * @param contentUri the uri to query
     */
    Cursor query(Uri contentUri);
}
