/*
 * Loads images into ImageViews in three tiers: an in-memory bitmap cache, decoded files in a disk
 * cache, then a download or local file copy. displayImage records which URL each view currently
 * wants, then either shows a cached bitmap at once or shows the placeholder while a PhotosLoader
 * runs on the shared pool. The worker fetches and decodes through getBitmap, stores the result in
 * memory and posts a BitmapDisplayer to the handler. The worker and the displayer both check
 * imageViewUrls first, so a view rebound to another URL in the meantime is not overwritten with a
 * stale image.
 */
package com.calberel.android.cui.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.application.utils.ImageFileUtils;

import app.appstate.NetworkHelper;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageLoader {

    public static final int ZERO = 0;

    public final MemoryCache memoryCache = new MemoryCache();
    public final DiskCache fileCache;
    /**
     * Holds the latest URL requested for each view; weak keys let views be collected, and a
     * missing entry counts as reused in isImageViewReused.
     */
    public final Map<ImageView, String> imageViewUrls = Collections.synchronizedMap(new WeakHashMap());
    /**
     * One pool for all loaders: a loader is made for each bound item and never shut down.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(5);
    /**
     * The no-argument Handler binds to the constructing thread's looper, so the loader must be
     * built on the UI thread for posted displayers to touch views.
     */
    public final Handler handler = new Handler();
    public final Bitmap placeholderBitmap;
    /**
     * Smallest edge, in pixels, that decodeFile keeps when it chooses a power-of-two sample size.
     */
    public final int requiredSize = 70;
    public Context context = null;

    public ImageLoader(Context context, int defaultImageResId) {
        this.context = context;
        this.fileCache = new DiskCache(context, "");
        this.placeholderBitmap = BitmapFactory.decodeResource(context.getResources(), defaultImageResId);
    }

    public final class BitmapDisplayer implements Runnable {

        public final Bitmap bitmap;
        public final PhotoToLoad photoToLoad;

        public BitmapDisplayer(Bitmap bitmap, PhotoToLoad photoToLoad) {
            this.bitmap = bitmap;
            this.photoToLoad = photoToLoad;
        }

        @Override
        public final void run() {
            final ImageLoader loader = ImageLoader.this;
            PhotoToLoad p = this.photoToLoad;
            // Checked again on the UI thread because the view may have been rebound after the
            // worker posted this runnable.
            if (loader.isImageViewReused(p)) {
                return;
            }
            // A null bitmap falls back to the placeholder, although PhotosLoader only posts
            // non-null bitmaps.
            if (this.bitmap == null) {
                p.imageView.setImageBitmap(loader.placeholderBitmap);
            } else {
                p.imageView.setImageBitmap(this.bitmap);
            }
        }
    }

    public final class PhotosLoader implements Runnable {

        public final PhotoToLoad photoToLoad;

        public PhotosLoader(PhotoToLoad photoToLoad2) {
            this.photoToLoad = photoToLoad2;
        }

        @Override
        public final void run() {
            try {
                ImageLoader loader = ImageLoader.this;
                PhotoToLoad pt = this.photoToLoad;
                if (!loader.isImageViewReused(pt)) {
                    Bitmap bmp = loader.getBitmap(pt.url);
                    if (bmp != null) {
                        // Cached even if the view has since been reused, so a later request for
                        // this URL hits memory.
                        loader.memoryCache.put(pt.url, bmp);
                        if (!loader.isImageViewReused(pt)) {
                            BitmapDisplayer bd = loader.new BitmapDisplayer(bmp, pt);
                            loader.handler.post(bd);
                        }
                    }
                }
            } catch (Throwable e) {
                // Any failure, errors included, is swallowed here, and the view keeps whatever it
                // currently shows.
                if (NetworkHelper.debug) {
                    int i = ZERO;
                    NetworkHelper.logError("ImageLoader", e);
                }
            }
        }
    }

    public final class PhotoToLoad {
        public final String url;
        public final ImageView imageView;

        public PhotoToLoad(String u, ImageView i) {
            this.url = u;
            this.imageView = i;
        }
    }

    /**
     * Null-tolerant close for finally blocks, where a close failure must not replace the result.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Rotates a decoded bitmap by the file's EXIF orientation tag: 6, 3 and 8 are 90, 180 and 270
     * degrees, and every other value (1 when the tag is absent or unreadable) leaves it as it is.
     * The rotated copy replaces the original, which is recycled to free its pixels.
     */
    private static Bitmap applyExifRotation(Bitmap b, File f) {
        int orientation = 1;
        try {
            orientation = new ExifInterface(f.getPath()).getAttributeInt("Orientation", 1);
        } catch (IOException ex) {
            LogAndTrack.logError(ex, "ImageLoader");
        }
        int rotationAngle = orientation == 6 ? 90 : orientation == 3 ? 180 : orientation == 8 ? 270 : 0;
        if (rotationAngle == 0) {
            return b;
        }
        Matrix matrix = new Matrix();
        matrix.preRotate((float) rotationAngle);
        Bitmap rotated = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, false);
        if (rotated != b && !b.isRecycled()) {
            b.recycle();
        }
        return rotated;
    }

    /**
     * Opens a plain GET with 30-second connect and read timeouts. It returns null only when
     * openConnection itself throws; if connect() fails, the unconnected object is returned, and
     * getInputStream later throws, which getBitmap catches.
     */
    public static HttpURLConnection openConnection(URL url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(30 * 1000);
            connection.setReadTimeout(30 * 1000);
            connection.setDoInput(true);
            connection.setDoOutput(false);
            connection.setRequestMethod("GET");
            connection.connect();
        } catch (Exception e) {
            LogAndTrack.logError(e, "ImageLoader");
        }
        return connection;
    }

    /**
     * Writes the stream into cache file f, then decodes from that file, so the disk copy and the
     * returned bitmap match. On any exception the partial file is deleted, so a later disk-cache
     * lookup finds nothing; all three streams are closed either way.
     */
    public final Bitmap copyStreamAndDecode(InputStream is, File f) {
        FileOutputStream os = null;
        BufferedInputStream bis = null;
        Bitmap b = null;
        try {
            bis = new BufferedInputStream(is);
            os = new FileOutputStream(f);
            ImageFileUtils.copyStream(bis, os);
            b = decodeFile(f);
            os.flush();
        } catch (Exception e) {
            f.delete();
        } finally {
            closeQuietly(is);
            closeQuietly(os);
            closeQuietly(bis);
        }
        return applyExifRotation(b, f);
    }

    /**
     * Tries the disk cache first; a decodable file returns without any network access. Otherwise
     * an http(s) URL is downloaded if the device is online, and any other string is read as a
     * local file path; both are copied into the cache file. Each failure yields null, and an
     * OutOfMemoryError also empties the memory cache to free bitmap memory.
     */
    public final Bitmap getBitmap(String url) throws Throwable {
        Bitmap b = null;
        File f = this.fileCache.getFile(url);
        Bitmap b2 = decodeFile(f);
        if (b2 != null) {
            return applyExifRotation(b2, f);
        }
        try {
            URLConnection connection;
            if (TelreZaNavigator.isHttpUrl(url)) {
                if (NetworkHelper.isNetworkConnected(this.context)) {
                    connection = openConnection(new URL(url));
                    if (connection != null) {
                        b = copyStreamAndDecode(connection.getInputStream(), f);
                    }
                } else {
                    // Thrown only to reach the catch below, so being offline returns null like any
                    // other failure.
                    throw new Exception("Device is Offline");
                }
            } else {
                b = copyStreamAndDecode(new FileInputStream(new File(url)), f);
            }
            return b;
        } catch (Throwable ex) {
            if (NetworkHelper.debug) {
                Log.e("", "" + ex.getMessage());
            }
            if (!(ex instanceof OutOfMemoryError)) {
                return null;
            }
            this.memoryCache.clear();
            return null;
        }
    }

    /**
     * Decodes in two passes: the first reads only the dimensions, and the second decodes with the
     * chosen sample size. A missing file returns null, and other read errors also return null.
     */
    public final Bitmap decodeFile(File f) {
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            FileInputStream stream = new FileInputStream(f);
            try {
                BitmapFactory.decodeStream(stream, null, o);
            } finally {
                stream.close();
            }
            int width = o.outWidth;
            int height = o.outHeight;
            int scale = 1;
            // Halves both edges while both halves stay at least requiredSize: 1000x800 steps to
            // 500x400, 250x200 and 125x100, then stops at 62x50, so scale is 8 and the result is
            // about 125x100.
            while (width / 2 >= this.requiredSize && height / 2 >= this.requiredSize) {
                scale *= 2;
                width /= 2;
                height /= 2;
            }
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            if (NetworkHelper.debug) {
                Log.i("scale", "scale value" + scale);
            }
            o2.inSampleSize = scale;
            FileInputStream stream2 = new FileInputStream(f);
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(stream2, null, o2);
            } finally {
                stream2.close();
            }
            return bitmap;
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException ex) {
            if (NetworkHelper.debug) {
                LogAndTrack.logError(ex, "ImageLoader");
            }
            return null;
        }
    }

    /**
     * Must run on the UI thread since it sets bitmaps directly. The map entry is written first, so
     * any earlier loader for this view sees it as reused and drops its result.
     */
    public final void displayImage(ImageView imageView, String url) {
        this.imageViewUrls.put(imageView, url);
        Bitmap bitmap = this.memoryCache.get(url);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            return;
        }
        executor.submit(new PhotosLoader(new PhotoToLoad(url, imageView)));
        // Set after submitting; results arrive only through the handler, so the placeholder shows
        // before any loaded bitmap.
        imageView.setImageBitmap(this.placeholderBitmap);
    }

    /**
     * True when the view now maps to a different URL or to none, meaning this request's result
     * must not be shown.
     */
    public final boolean isImageViewReused(PhotoToLoad photoToLoad) {
        ImageView imageView = photoToLoad.imageView;
        String str = this.imageViewUrls.get(imageView);
        if (str == null || !str.equals(photoToLoad.url)) {
            return true;
        }
        return false;
    }
}
