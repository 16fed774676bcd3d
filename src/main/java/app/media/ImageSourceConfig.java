/*
 * Bundles the image header parsers, a content query, a Glide array pool and a content resolver
 * into one holder whose public final fields are each set once by the constructor and never changed
 * afterwards.
 */
package app.media;

import android.content.ContentResolver;

import com.braintreepayments.api.HomeAnalytics;
import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageSourceConfig {

    static {
        new HomeAnalytics();
    }

    public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool bitmapPool;

    public final ContentQuery contentQuery;

    public final ContentResolver contentResolver;

    public final List<ImageHeaderParser> parsers;

    public ImageSourceConfig(ArrayList<ImageHeaderParser> imageHeaderParsers, ContentQuery contentQuery, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool bitmapPool, ContentResolver contentResolver) {
        this.contentQuery = contentQuery;
        this.bitmapPool = bitmapPool;
        this.contentResolver = contentResolver;
        // Stores the caller's list itself rather than a copy, so later changes to that list are
        // seen through this field.
        this.parsers = imageHeaderParsers;
    }
}
