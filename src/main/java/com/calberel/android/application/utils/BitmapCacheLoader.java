/*
 * Loads bitmaps by numeric id into ImageViews off the main thread, and keeps the results in one
 * process-wide, access-ordered map whose total byte size is tracked and trimmed. loadImage cancels
 * any task already tied to the view, then attaches a new BitmapLoadTask through a placeholder
 * AsyncBitmapDrawable and starts it on the shared thread pool. The task looks in bitmapCache
 * first; otherwise it reads Base64 text from the content provider and decodes it, then passes the
 * bitmap through ReminderUtils.toCircleBitmap. Back on the main thread, the task that is still
 * current stores the bitmap, trims the cache, shows the bitmap and notifies the shared listener.
 */
package com.calberel.android.application.utils;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import data.cache.LoadedBitmap;
import app.images.callback.BitmapCallback;
import com.veltatia.mobile.walgreen.LetterImageLoader;
import com.calberel.mobile.android.pillreminderui.R;
import com.calberel.provider.reminder.external.PRContract;
import app.appstate.NetworkHelper;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class BitmapCacheLoader extends LetterImageLoader {
    public static long maxCacheSize;
    public static BitmapCacheLoader mc;
    /**
     * Access-ordered (third constructor argument true), so iteration starts at the least recently
     * used entry, which trimCache relies on to evict the oldest first. Keys are bitmap ids written
     * as decimal strings.
     */
    public static final Map<String, LoadedBitmap> bitmapCache = Collections.synchronizedMap(new LinkedHashMap<String, LoadedBitmap>(10, 1.5f, true));
    public BitmapCallback listener;
    /**
     * Running total of cached bytes, computed as row bytes times height per bitmap. It is held per
     * instance while bitmapCache is shared by every instance.
     */
    public long cacheSize = 0;
    /**
     * Weak keys let a discarded view be collected, and the weak value lets a finished task be
     * collected; each view keeps only its latest task.
     */
    private static final Map<ImageView, WeakReference<BitmapLoadTask>> viewTasks = new WeakHashMap<>();

    static {
        // Starting limit of 1,000,000 bytes, which getInstance replaces when it first creates the
        // singleton.
        maxCacheSize = 1000000L;
    }

    public BitmapCacheLoader(Context context) {
        super(context);
    }

    /**
     * Removes entries from least recently used onward while the tracked size exceeds maxCacheSize,
     * subtracting each removed bitmap's bytes; null entries or null bitmaps subtract nothing. E.g.
     * limit 1000, size 1500, oldest entries of 300 and 400 bytes: both are removed and the size
     * ends at 800.
     */
    public final void trimCache() {
        if (this.cacheSize > maxCacheSize) {
            // Iterating a synchronizedMap view requires holding the map's own lock; otherwise a
            // put from another thread could break the iteration.
            synchronized (bitmapCache) {
                Iterator<Map.Entry<String, LoadedBitmap>> iter = bitmapCache.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, LoadedBitmap> entry = iter.next();
                    long j = this.cacheSize;
                    Bitmap bitmap = entry.getValue() == null ? null : entry.getValue().bitmap;
                    this.cacheSize = j - (bitmap == null ? 0L : bitmap.getRowBytes() * bitmap.getHeight());
                    iter.remove();
                    if (this.cacheSize <= maxCacheSize) {
                        break;
                    }
                }
            }
        }
    }

    /**
     * The first caller's context builds the singleton, and later contexts are ignored. The limit
     * then becomes a quarter of the heap maximum, e.g. a 256 MB heap gives 64 MB.
     */
    public static synchronized BitmapCacheLoader getInstance(Context context) {
        BitmapCacheLoader bitmapCacheLoader;
        synchronized (BitmapCacheLoader.class) {
            if (mc == null) {
                mc = new BitmapCacheLoader(context);
                maxCacheSize = Runtime.getRuntime().maxMemory() / 4;
            }
            bitmapCacheLoader = mc;
        }
        return bitmapCacheLoader;
    }

    public final void loadImage(int bitmapId, ImageView imageView, String label, BitmapCallback listener) {
        // One listener field is shared by all calls, so the most recent caller gets every later
        // setResult.
        this.listener = listener;
        if (bitmapCache.containsKey(String.valueOf(bitmapId))) {
            LoadedBitmap cached = bitmapCache.get(String.valueOf(bitmapId));
            // An entry that exists but is not marked loaded reports null to the listener at once;
            // loading still continues below.
            if (cached != null && !cached.loaded) {
                listener.setResult(null);
            }
        }
        // An empty label, or later a null view, ends the call without starting any task.
        if (TextUtils.isEmpty(label)) {
            return;
        }
        // Current millis plus label, so two calls only get the same id in the same millisecond; in
        // practice a previous letter task is cancelled.
        String imageId = Calendar.getInstance().getTimeInMillis() + label;
        LetterImageLoader.LetterBitmapTask previousTask = null;
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof LetterImageLoader.AsyncDrawable) {
                previousTask = ((LetterImageLoader.AsyncDrawable) drawable).taskRef.get();
            }
        }
        boolean cancelPotentialTask;
        if (previousTask != null) {
            String previousImageId = previousTask.label;
            if (previousImageId != null && previousImageId.equals(imageId)) {
                cancelPotentialTask = false;
            } else {
                previousTask.cancel(true);
                cancelPotentialTask = true;
            }
        } else {
            cancelPotentialTask = true;
        }
        if (!cancelPotentialTask || imageView == null) {
            return;
        }
        // Also cancels the earlier BitmapLoadTask for this view, so only the newest task can draw
        // into it.
        WeakReference<BitmapLoadTask> runningRef = viewTasks.get(imageView);
        BitmapLoadTask runningTask = runningRef == null ? null : runningRef.get();
        if (runningTask != null) {
            runningTask.cancel(true);
        }
        BitmapLoadTask task = new BitmapLoadTask(bitmapId, imageView);
        viewTasks.put(imageView, new WeakReference<>(task));
        // Must precede executeOnExecutor: onPreExecute runs synchronously in that call and reads
        // this drawable to record the current task, and without it onPostExecute would skip the
        // result.
        imageView.setImageDrawable(new AsyncBitmapDrawable(this.context.getResources(), task));
        // doInBackground does not read these parameters.
        String[] strArr = new String[2];
        strArr[0] = String.valueOf(label.charAt(0));
        strArr[1] = imageId;
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, strArr);
    }

    /**
     * Queries the image URI for the id and decodes the Base64 text in column Query_Response of the
     * first row. Returns null for a missing cursor, no rows, empty text or any exception (which is
     * logged). The finally block closes the cursor on every path.
     */
    public final Bitmap loadBitmapFromProvider(int bitmapId) {
        Bitmap bitmap = null;
        Cursor cursor = null;
        try {
            cursor = this.context.getContentResolver().query(PRContract.imageUri(bitmapId), null, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            String encodedImage = cursor.getString(cursor.getColumnIndex("Query_Response"));
            if (!TextUtils.isEmpty(encodedImage)) {
                byte[] imageData = Base64.decode(encodedImage, 0);
                if (imageData != null && imageData.length > 0) {
                    if (imageData.length > 0) {
                        bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
                    }
                }
            }
            return bitmap;
        } catch (Exception e) {
            String simpleName = BitmapCacheLoader.class.getSimpleName();
            boolean loggingEnabled = NetworkHelper.debug;
            com.android.volley.toolbox.LogAndTrack.logError(e, simpleName);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * One load for one view: it records itself as current on the UI thread, finds or fetches the
     * bitmap in the background, and writes to the cache and the view only if it is still current.
     */
    public final class BitmapLoadTask extends AsyncTask<String, Void, Bitmap> {
        public final int bitmapId;
        public ImageView imageView;
        public BitmapLoadTask currentTask;
        /**
         * Weak, so a pending task does not keep a discarded view alive.
         */
        public final WeakReference<ImageView> imageViewRef;

        public BitmapLoadTask(int imageId, ImageView imageView) {
            this.bitmapId = imageId;
            this.imageViewRef = new WeakReference<>(imageView);
        }

        @Override // android.os.AsyncTask
        public void onPreExecute() {
            if (this.imageViewRef != null) {
                ImageView imageViewWeakReference = this.imageViewRef.get();
                this.imageView = imageViewWeakReference;
                BitmapLoadTask bitmapLoadTask = null;
                Map<String, LoadedBitmap> map = BitmapCacheLoader.bitmapCache;
                if (this.imageView != null) {
                    Drawable drawable = this.imageView.getDrawable();
                    if (drawable instanceof AsyncBitmapDrawable) {
                        bitmapLoadTask = ((AsyncBitmapDrawable) drawable).taskReference.get();
                    }
                }
                this.currentTask = bitmapLoadTask;
                if (this.imageView != null) {
                    // Replaces the placeholder with a loading image; currentTask was read just
                    // above, so the check in onPostExecute still holds.
                    this.imageView.setImageResource(R.drawable.loding_album);
                    this.imageView.setAdjustViewBounds(true);
                    this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }
        }

        @Override // android.os.AsyncTask
        public Bitmap doInBackground(String... params) {
            Bitmap bmp = null;
            // Ids of zero or below yield null, so onPostExecute changes nothing.
            if (this.bitmapId > 0) {
                String id = String.valueOf(this.bitmapId);
                if (BitmapCacheLoader.bitmapCache.size() > 0) {
                    // Another thread can remove the entry between containsKey and get, or the
                    // value can be null; the NullPointerException is swallowed and the provider is
                    // used instead.
                    try {
                        if (BitmapCacheLoader.bitmapCache.containsKey(id)) {
                            bmp = BitmapCacheLoader.bitmapCache.get(id).bitmap;
                        }
                    } catch (NullPointerException e) {
                    }
                }
                if (bmp == null) {
                    bmp = BitmapCacheLoader.this.loadBitmapFromProvider(this.bitmapId);
                }
                return ReminderUtils.toCircleBitmap(bmp);
            }
            return null;
        }

        @Override // android.os.AsyncTask
        public void onPostExecute(Bitmap bitmap) {
            if (isCancelled()) {
                bitmap = null;
            }
            // Only the task recorded as current in onPreExecute updates the cache, the view and
            // the listener.
            if (bitmap != null && this.imageViewRef != null && this == this.currentTask && this.imageView != null) {
                String key = this.bitmapId + "";
                try {
                    if (BitmapCacheLoader.bitmapCache.containsKey(key)) {
                        LoadedBitmap old = BitmapCacheLoader.bitmapCache.get(key);
                        if (old != null) {
                            // Subtracts the replaced bitmap's bytes first, so replacing an id does
                            // not count it twice.
                            BitmapCacheLoader.this.cacheSize -= old.bitmap == null ? 0L : old.bitmap.getRowBytes() * old.bitmap.getHeight();
                        }
                    }
                    LoadedBitmap loadedBitmap = new LoadedBitmap();
                    loadedBitmap.bitmap = bitmap;
                    loadedBitmap.loaded = true;
                    // Trimming runs before the put, so the new bitmap is never evicted here and
                    // the total may end above the limit.
                    BitmapCacheLoader.this.trimCache();
                    BitmapCacheLoader.bitmapCache.put(key, loadedBitmap);
                    // E.g. a 100x100 ARGB_8888 bitmap has 400 row bytes and adds 40,000.
                    BitmapCacheLoader.this.cacheSize = BitmapCacheLoader.this.cacheSize + (bitmap.getRowBytes() * bitmap.getHeight());
                } catch (Exception e) {
                    String simpleName = BitmapCacheLoader.class.getSimpleName();
                    boolean loggingEnabled = NetworkHelper.debug;
                    com.android.volley.toolbox.LogAndTrack.logError(e, simpleName);
                }
                this.imageView.setImageBitmap(bitmap);
                this.imageView.setAdjustViewBounds(true);
                this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                BitmapCacheLoader.this.listener.setResult(bitmap);
            }
        }
    }

    /**
     * Empty placeholder drawable that lets code reach, from a view's drawable, the task loading
     * into that view.
     */
    public final class AsyncBitmapDrawable extends BitmapDrawable {
        public final WeakReference<BitmapLoadTask> taskReference;

        public AsyncBitmapDrawable(Resources resources, BitmapLoadTask bitmapDownloaderTask) {
            super(resources, (Bitmap) null);
            this.taskReference = new WeakReference<>(bitmapDownloaderTask);
        }
    }
}
