/*
 * Loads images for ImageViews from a per-instance disk cache, an HTTP connection or a local file,
 * and caches the decoded bitmaps in memory. Each display call first tries the memory cache. On a
 * miss it records the requested path for the view and submits a PhotosLoader to a shared thread
 * pool. The worker picks a load path from the request's fields, decodes with optional
 * downsampling, EXIF rotation or cropping chosen by fromWhere, and stores the result in memory. It
 * then posts a BitmapDisplayer to the Handler. The path recorded per view is checked before
 * loading, after loading and before display, so results for a view that has since been given
 * another path are dropped.
 */
package com.veltatia.mobile.walgreen.photo;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import app.appstate.NetworkHelper;
import com.android.volley.toolbox.LogAndTrack;
import com.veltatia.mobile.walgreen.LetterImageLoader;
import com.calberel.android.application.model.Dimensions;
import com.calberel.android.application.model.ImageOrientationInfo;
import com.calberel.android.application.utils.ImageCompressionDefaults;
import com.calberel.android.application.utils.ImageFileUtils;
import com.calberel.android.cui.photo.TelreZaNavigator;
import com.calberel.android.cui.photo.DiskCache;
import com.calberel.android.cui.photo.MemoryCache;
import com.calberel.mobile.android.pillreminderui.R;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each instance owns its own memory cache, disk cache directory, view-to-path map, listener and
 * Handler; only the worker pool is static and shared across instances.
 */
public class ImageLoader {
    /**
     * Mode value for fromWhere: decodeFile applies the computed downsampling with dithering, and
     * setImageViewSize resizes the view to the bitmap only in this mode.
     */
    public static final int QUICK_PRINT = 5;
    private static final String TAG = ImageLoader.class.getSimpleName();
    /**
     * Mode value for fromWhere: a memory hit shows a drop-shadow background with FIT_XY, while an
     * asynchronous load sets FIT_XY with a different background in BitmapDisplayer.
     */
    private static final int FOLDED_CARD = 10;
    /**
     * Mode value for fromWhere that makes BitmapDisplayer work out a width and height from the
     * view's measured side and the bitmap's aspect ratio.
     */
    public static final int FOLDED_CARD_PREVIEW = 11;
    /**
     * Maps a cache key to a file in the directory given to the constructor; the same file is both
     * the disk lookup and the target that downloads and local copies are written to.
     */
    private final DiskCache fileCache;
    // One pool for all loaders: a loader is made per screen or view and never shut down.
    private static final ExecutorService executorService = Executors.newFixedThreadPool(5);
    /**
     * Keyed by the bare path, path plus suffix, or path plus key, depending on the kind of
     * request. Written by pool threads in PhotosLoader and read by the display methods on the
     * calling thread.
     */
    private final MemoryCache memoryCache;
    /**
     * Latest tag requested for each view; workers compare against it to drop stale results. It is
     * synchronized because pool threads read it while the calling thread writes it. Weak keys let
     * views that are no longer referenced fall out of the map.
     */
    private final Map<ImageView, String> imageViews;
    /**
     * Created with the no-argument Handler constructor, so it binds to the constructing thread's
     * Looper; the worker's displays and failure callbacks run on that thread.
     */
    private final Handler handler;
    /**
     * Defaults to 0. Any value other than QUICK_PRINT or 15 makes decodeFile decode at full
     * resolution.
     */
    private int fromWhere;
    /**
     * Placeholder shown while loading, decoded once per instance and shared by every view;
     * clearCache recycles it and sets it to null.
     */
    private Bitmap loadingBitmap;
    private Context context;
    /**
     * A single listener for the whole instance: each displayImage call with a listener replaces
     * it, and every pending request reports to whichever listener is current.
     */
    private ImageDownloadListener imageDownloadListener;
    private LocalSourceImageDrawListener localSourceImageDrawListener;
    /**
     * Smallest side that downsampling in decodeFile keeps, and the side of the square produced by
     * getCroppedBitmap. Set to 70 unless the size-taking constructor overrides it.
     */
    private int REQUIRED_SIZE;

    public void setLocalSourceImageDrawListener(LocalSourceImageDrawListener localSourceImageDrawListener) {
    }

    public interface LocalSourceImageDrawListener{
    }

/*
 * Constructor which is used to load Default loading Image.
 *@param Context
 */
    public ImageLoader(Context context) {
        this(context, "");
    }
/*
* Constructor which is used to load Default loading Image.
 *@param Context
 *@param Required Size
 *@param From Where image needs to Load from Where
 *@param Directory where caching needs to happen
*/
public ImageLoader(Context context, int reqSize, int fromWhere, String pDirectory) {
    this(context, pDirectory);
    // Must follow the chained constructor, which sets the default of 70 that this line overrides.
    REQUIRED_SIZE = reqSize;
    this.fromWhere = fromWhere;
    BitmapFactory.Options opts = new BitmapFactory.Options();
    opts.inScaled = false;
    opts.inTargetDensity = 0;
}

/*
 * Constructor which is used to load Default SD Loading path.
 *@param Context
 *@param Image SD card path
 */
public ImageLoader(Context context, String pSdCardPath) {
    // Uses the album loading drawable as the placeholder and leaves fromWhere at 0, so images
    // decode at full size.
    this(context, pSdCardPath, R.drawable.loding_album);
}

/*
 *@param Context
 *@param Image SD card path
* @param Drawable, Loading image.
 */
    public ImageLoader(Context context, String iDirectory, int loadingImage) {
        memoryCache = new MemoryCache();
        imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
        REQUIRED_SIZE = 70;
        this.context = context;
        this.fileCache = new DiskCache(context, iDirectory);
        // Decoded once here; later display calls reuse this same bitmap instance.
        loadingBitmap = BitmapFactory.decodeResource(context.getResources(), loadingImage);
        // Handler() throws if the current thread has no Looper, so these constructors must run on
        // a Looper thread such as the main thread.
        handler = new Handler();
    }

    /**
     * Same setup as the three-argument constructor, plus the display mode.
     */
    public ImageLoader(Context context, String iDirectory, int loadingImage,
            int fromWhere) {
        memoryCache = new MemoryCache();
        imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
        REQUIRED_SIZE = 70;
        this.context = context;
        this.fileCache = new DiskCache(context, iDirectory);
        loadingBitmap = BitmapFactory.decodeResource(context.getResources(), loadingImage);
        handler = new Handler();
        this.fromWhere = fromWhere;
    }

/*
 * Method which is used to at the Drawing operation.
 *@param Image Path
 *@param ImageView
* @param Name whose first letter is drawn when there is no path
* @param Letter Image Loader
*/
    public void DisplayImage(String iPath, ImageView imageView, String imageName, LetterImageLoader letterImageLoader) {
        // Registered before the test below, so the test really checks iPath. It also makes any
        // queued request for an older path on this view stale.
        imageViews.put(imageView, iPath);
        // A null or empty path draws a letter tile instead of loading. If the name is also empty,
        // the view keeps whatever it already shows.
        if (TextUtils.isEmpty(imageViews.get(imageView))) {
            String key = "";
            Calendar c = Calendar.getInstance();

            if (!TextUtils.isEmpty(imageName)) {
                // The key joins the current time in milliseconds with the name.
                key = c.getTimeInMillis() + imageName;
                // Cancel a pending letter task on this view unless it draws the same key
                LetterImageLoader.LetterBitmapTask runningTask = null;
                Drawable drawable;
                // Only a view whose drawable is a LetterImageLoader.AsyncDrawable carries a
                // reference to a running letter task.
                if (imageView != null && (drawable = imageView.getDrawable()) instanceof LetterImageLoader.AsyncDrawable) {
                    runningTask = ((LetterImageLoader.AsyncDrawable) drawable).taskRef.get();
                }
                boolean cancelPotentialWork = true;
                if (runningTask != null) {
                    String runningKey = runningTask.label;
                    if (runningKey != null && runningKey.equals(key)) {
                        cancelPotentialWork = false;
                    } else {
                        runningTask.cancel(true);
                    }
                }
                if (cancelPotentialWork) {
                    final LetterImageLoader.LetterBitmapTask task = letterImageLoader.new LetterBitmapTask(imageView);
                    final LetterImageLoader.AsyncDrawable asyncDrawable =
                            letterImageLoader.new AsyncDrawable(letterImageLoader.context.getResources(), task);
                    imageView.setImageDrawable(asyncDrawable);
                    // imageName is non-empty here because of the check above, so charAt(0) is in
                    // range. This task runs on AsyncTask's shared pool, not on this class's
                    // executor.
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, String.valueOf(imageName.charAt(0)), key);
                }
            }
        } else {
            // Non-empty path: same memory-hit or queue logic as the two-argument DisplayImage.
            Bitmap bitmap = memoryCache.get(iPath);
            if (bitmap != null) {
                // The folded-card styling is applied here only on a memory hit; an asynchronous
                // load gets its styling in BitmapDisplayer.
                if (fromWhere == FOLDED_CARD) {
                    imageView.setBackgroundResource(R.drawable.bg_do_dropshadow_imagetrans);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                imageView.setImageBitmap(bitmap);
            } else {
                // The worker's result reaches the view only through the Handler. When this runs on
                // the Handler's thread, the placeholder set next cannot overwrite a finished
                // image.
                queuePhoto(iPath, imageView);
                imageView.setImageBitmap(loadingBitmap);
            }
        }
    }

/*
 * Method which is used to at the Drawing operation.
 *@param Image Path
 *@param ImageView
*/
    public void DisplayImage(String iPath, ImageView imageView) {
        imageViews.put(imageView, iPath);
        Bitmap bitmap = memoryCache.get(iPath);
        if (bitmap != null) {
            if (fromWhere == FOLDED_CARD) {
                imageView.setBackgroundResource(R.drawable.bg_do_dropshadow_imagetrans);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            imageView.setImageBitmap(bitmap);
        } else {
            queuePhoto(iPath, imageView);
            imageView.setImageBitmap(loadingBitmap);
        }
    }

/*
 * Method which is used to at the Drawing operation.
 *@param Display ImageDownload Listener
*/
    public void displayImage(String iPath, ImageView imageView, ImageDownloadListener downloadListener) {
        // Replaces the instance-wide listener, which then also receives the outcome of requests
        // queued earlier.
        this.imageDownloadListener = downloadListener;
        imageViews.put(imageView, iPath);
        Bitmap bitmap = memoryCache.get(iPath);
        if (bitmap != null) {
            if(imageDownloadListener!=null){
                // On a memory hit success is reported synchronously, before the bitmap is set on
                // the view.
                imageDownloadListener.onLoadFinished(true);
            }
            imageView.setImageBitmap(bitmap);
        } else {
            // This variant sets no placeholder, so the view keeps its previous drawable until the
            // load finishes.
            queuePhoto(iPath, imageView);
        }
    }

    public Bitmap getBitmapFromCache(String imagePath) {
        return memoryCache.get(imagePath);
    }

    /**
     * Consults only the memory cache; an image present in the disk cache still reports false.
     */
    public boolean isBitmapAvailableInMemoryCache(String imagePath){
        Bitmap bitmap = memoryCache.get(imagePath);
        return bitmap != null;
    }

    /**
     * The view tag is the bare path, but memory and disk use path plus key. A non-blank key sends
     * the worker to getBitmap(String, ImageView), which reads the view's tag as an
     * ImageOrientationInfo, so callers must set one.
     */
    public void loadTrueThumbnail(String iPath, ImageView imageView, String key) {
        imageViews.put(imageView, iPath);
        Bitmap bitmap = memoryCache.get(iPath + key);
        if (bitmap != null) {
            // Has an effect only in QUICK_PRINT mode with an ImageOrientationInfo tag.
            setImageViewSize(imageView, bitmap);
            imageView.setImageBitmap(bitmap);
        } else {
            queuePhoto(iPath, imageView, key);
            imageView.setImageBitmap(loadingBitmap);
        }
    }

    public void setRoundedCropBitmapImage(Bitmap bp, ImageView imageView){
        // Runs synchronously on the caller's thread. The output has the input's size and the input
        // is not recycled. For a 200x100 bitmap the circle is centred at (100,50) with radius 50.
        Bitmap output = Bitmap.createBitmap(bp.getWidth(),
                bp.getHeight(), Bitmap.Config.ARGB_8888);
        // With no shader matrix and an output of the same size, each output pixel samples the
        // source pixel at the same position.
        BitmapShader shader = new BitmapShader(bp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setShader(shader);
        Canvas canvas = new Canvas(output);
        // Radius is half the shorter side, centred, so the circle fits a taller or a wider bitmap.
        // The ARGB_8888 output starts transparent, so the corners stay clear.
        canvas.drawCircle(bp.getWidth()/2, bp.getHeight()/2, Math.min(bp.getWidth(), bp.getHeight())/2, paint);
        imageView.setImageBitmap(output);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
/*
 * Method which is used to at the Drawing operation.
 * @param Image Path
 * @param ImageView
* @param Header Data Map
*/
    public void DisplayImage(String iPath, String baseUrl, HashMap<String, String> mHeader, ImageView imageView) {
        // The tag and memory key are the path with the second argument appended, which matches the
        // url-plus-suffix test in imageViewReused.
        imageViews.put(imageView, iPath + baseUrl);
        Bitmap bitmap = memoryCache.get(iPath + baseUrl);
        if (bitmap != null) {
            if (fromWhere == FOLDED_CARD) {
                imageView.setBackgroundResource(R.drawable.bg_do_dropshadow_imagetrans);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            imageView.setImageBitmap(bitmap);
        } else {
            // A null header map sends the worker down the plain branch, which loads and caches
            // under iPath alone.
            queuePhoto(iPath, baseUrl, mHeader, imageView);
            imageView.setImageBitmap(loadingBitmap);
        }
    }
/*
 * Method which is used load the image from File Cache
 * @param Image Path
*/
    private Bitmap getBitmap(String iPath) {
        // Tries the disk cache first, then the network for HTTP paths (only when connected), then
        // a local file; any failure yields null.
        Bitmap bitmap = null;
        File f = fileCache.getFile(iPath);
        //from SD cache
        bitmap = decodeFile(f);
        if (bitmap == null) {
            //from web
            try {
                if (TelreZaNavigator.isHttpUrl(iPath)) {
                    // Offline requests throw into the catch below, so the method returns null and
                    // PhotosLoader reports failure.
                    if (NetworkHelper.isNetworkConnected(context)) {
                        URL imageUrl = new URL(iPath);
                        HttpURLConnection conn = (HttpURLConnection) imageUrl.openConnection();
                        // 30-second connect and read timeouts.
                        conn.setConnectTimeout(30000);
                        conn.setReadTimeout(30000);
                        conn.setDoInput(true);
                        conn.connect();
                        InputStream iInput = conn.getInputStream();
                        // fetchBitmap first writes the stream into the cache file, so the next
                        // request for this path is served from disk.
                        bitmap = fetchBitmap(iInput, f);
                    } else {
                        throw new Exception("Device is Offline");
                    }
                } else {
                    // Local files are copied into the cache directory too, and decoded from that
                    // copy.
                    InputStream iInput = new FileInputStream(new File(iPath));
                    bitmap = fetchBitmap(iInput, f);
                }
            } catch (Throwable e) {
                NetworkHelper.logError(TAG, e);
                if (e instanceof OutOfMemoryError) {
                    memoryCache.clear();
                }
            }
        }
        return bitmap;
    }

/*
 * Method which is used fetch the image.
 * @param File
*/
    private Bitmap fetchBitmap(InputStream iInput, File f) {
        Bitmap p_out_bitmap = null;
        InputStream buffInput = null;
        try {
            buffInput = new BufferedInputStream(iInput);

            FileOutputStream output = null;
            try {
                output = new FileOutputStream(f);
                // The cast holds because buffInput was created as a BufferedInputStream just
                // above.
                ImageFileUtils.copyStream((BufferedInputStream) buffInput, output);
                p_out_bitmap = decodeFile(f);
                output.flush();
            } catch (Exception e) {
                // A failed copy or decode deletes the partial file, so a later decodeFile cannot
                // pick up truncated data; the bitmap stays null.
                f.delete();
            } finally {
                // iInput is closed here and again through buffInput below; closeStream ignores
                // errors from either close.
                closeStream(iInput);
                closeStream(output);
            }
        } finally {
            closeStream(buffInput);
        }
        String mpath = f.getPath();
        ExifInterface ei = null;
        // If the EXIF read fails, -1 is left here, which maps to no rotation.
        int orientation = -1;
        try {
            ei = new ExifInterface(mpath);
            orientation = ei.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        int thumbnailRotation = 0;
        // Only the 90, 180 and 270 rotation tags are handled; mirrored and other orientation
        // values fall through with no rotation.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                thumbnailRotation = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                thumbnailRotation = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                thumbnailRotation = 270;
                break;
        }

        if (thumbnailRotation > 0) {
            Bitmap newBitmap = null;
            Matrix matrix = new Matrix();
            matrix.preRotate(thumbnailRotation);
            // Rotating by 90 or 270 swaps the sides, so a 400x300 decode becomes 300x400.
            newBitmap = Bitmap.createBitmap(p_out_bitmap, 0, 0, p_out_bitmap.getWidth(), p_out_bitmap.getHeight(), matrix, false);
            // The unrotated bitmap is recycled because only the rotated copy is returned.
            if (!p_out_bitmap.isRecycled()) {
                p_out_bitmap.recycle();
            }
            p_out_bitmap = newBitmap;
        }
        return p_out_bitmap;
    }
    /**
     * Swallows close errors so cleanup in finally blocks never throws.
     */
    private void closeStream(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (Exception e) {
            }
        }
    }
/*
 * Method which is used decode the File Decode.
 * @param File
*/
    private Bitmap decodeFile(File file) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // First pass reads only the dimensions; no pixels are allocated.
            options.inJustDecodeBounds = true;
            // A missing file throws FileNotFoundException, which is caught below and gives null;
            // this is the disk-cache miss.
            FileInputStream fis = new FileInputStream(file);
            BitmapFactory.decodeStream(fis, null, options);
            fis.close();

            int scale = 1;
            int oldWidth = options.outWidth;
            int oldHight = options.outHeight;
            int newWidth = oldWidth;
            int newHeight = oldHight;

            // Halves both sides while both halves stay at least REQUIRED_SIZE. With 70 and a
            // 1000x600 image: 500x300 gives scale 2, 250x150 gives 4, 125x75 gives 8, and 62 would
            // be under 70, so scale is 8. When the bounds decode fails, outWidth is -1, so the
            // loop breaks at once and scale stays 1.
            while (true) {
                if ((newWidth / 2 < REQUIRED_SIZE) || (newHeight / 2 < REQUIRED_SIZE)) {
                    break;
                }
                newWidth /= 2;
                newHeight /= 2;
                scale *= 2;
            }
            //Decode with inSampleSize
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            if(NetworkHelper.debug)
                Log.i("scale", "scale value" + scale);
            // Only QUICK_PRINT and mode 15 use the computed scale; every other mode decodes at
            // full resolution.
            if (fromWhere == QUICK_PRINT) {
                options2.inDither = true;//optional
                options2.inSampleSize = scale;
            }else if(fromWhere == 15){
                options2.inSampleSize = scale;
            }else{
                options2.inSampleSize = 1;
            }
            FileInputStream fis2 = new FileInputStream(file);
            Bitmap bmp = BitmapFactory.decodeStream(fis2, null, options2);
            fis2.close();
            // Mode 15 also masks the result into a REQUIRED_SIZE circle.
            if(fromWhere == 15){
                return getCroppedBitmap(bmp);
            }else {
                return bmp;
            }
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
            if(NetworkHelper.debug)
                LogAndTrack.logError(e, TAG);
        }
        return null;
    }

    /*
 * Method which is used load the bitmap.
* @param Image Url
 * @param Header values
 * @param Cache key suffix
 */
    private Bitmap getBitmap(String iUrl, HashMap<String, String> mHeaderValues, String key) {
        // Same order as getBitmap(String), but the disk file is keyed by the URL plus the suffix,
        // and the given headers are sent with the request.
        File f = fileCache.getFile(iUrl + key);
        Bitmap bitmap = null;
        //from SD cache
        bitmap = decodeFile(f);
        if (bitmap != null) {
            return bitmap;
        }
        //from web
        try {
            if (TelreZaNavigator.isHttpUrl(iUrl)) {
                if (NetworkHelper.isNetworkConnected(context)) {
                    URL imageUrl = new URL(iUrl);
                    HttpURLConnection conn = (HttpURLConnection) imageUrl.openConnection();
                    // mHeaderValues is dereferenced without a null check; PhotosLoader calls this
                    // method only when headers and suffix are both non-null.
                    Set<Map.Entry<String, String>> set = mHeaderValues.entrySet();
                    Iterator<Map.Entry<String, String>> i = set.iterator();
                    while (i.hasNext()) {
                        Map.Entry<String, String> me = i.next();
                        // Request properties must be set before connect(); HttpURLConnection
                        // refuses them once connected.
                        conn.setRequestProperty(me.getKey(), me.getValue());
                    }

                    conn.setConnectTimeout(30000);
                    conn.setReadTimeout(30000);
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    bitmap = fetchBitmap(is, f);
                } else {
                    throw new Exception("Device is Offline");
                }
            } else {
                InputStream is = new FileInputStream(new File(iUrl));
                bitmap = fetchBitmap(is, f);
            }
        } catch (final Throwable th) {
            if(NetworkHelper.debug)
                Log.e("", "" + th.getMessage());
            if(th instanceof OutOfMemoryError)
                memoryCache.clear();
        }
        return bitmap;
    }
    /**
     * Decodes a raw resource at full size with no sampling or caching, and closes the stream even
     * when decoding fails.
     */
    private Bitmap getBitmapFromRawFolder(int resId) {
        InputStream  iStream = null;
        try {
            iStream = context.getResources().openRawResource(resId);
            return  BitmapFactory.decodeStream(iStream);
        } finally {
           ImageFileUtils.closeQuietly(iStream);
        }
    }

    private Bitmap getCroppedBitmap(Bitmap bitmap) {
        if(bitmap==null)
            return null;
        // Output is always a REQUIRED_SIZE square; for 70 the circle below is centred at (35,35)
        // with radius 35.
        Bitmap output = Bitmap.createBitmap(REQUIRED_SIZE, REQUIRED_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect srcRect = new Rect();
        final Rect dstRect = new Rect();
        int bitmapSrcLength = bitmap.getWidth();

        int bitmapHeight = bitmap.getHeight();
        // A source that fits within the square is used whole. A wider one keeps its middle half:
        // 1000 wide gives padding 250 and columns 250 to 750. A taller one keeps columns width/6
        // to 5*width/6: 300 wide gives 50 to 250. Height is always kept in full. Because dstRect
        // fills the square, a non-square source is stretched to fit.
        if(REQUIRED_SIZE >= bitmapSrcLength && REQUIRED_SIZE >= bitmapHeight){
            srcRect.set(0,0,bitmap.getWidth(),bitmap.getHeight());
        }else if(bitmapSrcLength>bitmapHeight){
            int padding = bitmapSrcLength/4;
            srcRect.set(padding,0,padding*3,bitmap.getHeight());
        }else if(bitmapHeight>bitmapSrcLength){
            int padding = bitmapSrcLength/6;
            srcRect.set(padding,0,padding*5,bitmap.getHeight());
        }else{
            srcRect.set(0,0,bitmap.getWidth(),bitmap.getHeight());
        }
        dstRect.set(0, 0, output.getWidth(), output.getHeight());
        int reqDstSize = REQUIRED_SIZE/2;

        paint.setAntiAlias(true);

        // Clears the canvas to transparent, so only the circle drawn next becomes opaque.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawCircle((float)reqDstSize, (float)reqDstSize, (float)reqDstSize, paint);

        // SRC_IN keeps bitmap pixels only where the opaque circle was drawn; the grey colour
        // itself does not appear in the result.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        return output;
    }

    /*
* Method which is used get the bitmap of the image.
* @param Image Url
 * @param Image View
 */
    private Bitmap getBitmap(String iUrl, ImageView im) {
        // Serves keyed requests. It needs an ImageOrientationInfo tag on the view, skips the
        // disk-cache decode and the connectivity check, and always re-downloads or re-copies over
        // the cache file before cropping to the preview size.
        ImageOrientationInfo orientationInfo = null;
        orientationInfo = (ImageOrientationInfo) im.getTag();
        File f = null;
        // the key is never set here, so the cache key ends in "null"
        String key = null;
        Bitmap bitmap = null;
//from memory cache
        bitmap = memoryCache.get(iUrl + key);
        if (bitmap != null) {
            return bitmap;
        }
        f = fileCache.getFile(iUrl + key);
        try {
            if (TelreZaNavigator.isHttpUrl(iUrl)) {
                URL imageUrl = new URL(iUrl);
                HttpURLConnection conn = (HttpURLConnection) imageUrl.openConnection();
                conn.setConnectTimeout(30000);
                conn.setReadTimeout(30000);
                conn.setDoInput(true);
                conn.connect();
                InputStream is = conn.getInputStream();
                bitmap = fetchBitmap(is, f);
            } else {
                InputStream is = new FileInputStream(new File(iUrl));
                bitmap = fetchBitmap(is, f);
            }
//--------get bitmap function
            if (orientationInfo.orientation == -1) {
                orientationInfo.loadOrientationAndSize(iUrl, bitmap);
            }
            Resources resources = context.getResources();
            // getDimension returns pixels as a float, truncated here to whole pixels.
            int width = (int) resources.getDimension(R.dimen.qp_photo_preview_width);
            int height = (int) resources.getDimension(R.dimen.qp_photo_preview_height);
            // drawCroppedBitmap recycles the bitmap passed in, so only the returned crop survives.
            bitmap = drawCroppedBitmap(orientationInfo, iUrl, new Dimensions(width, height), bitmap);
        } catch (Exception e) {
            if(NetworkHelper.debug)
                Log.e("", "" + e.getMessage());
            return null;
        } catch (OutOfMemoryError e) {
            if(NetworkHelper.debug)
                Log.e("", "" + e.getMessage());
            memoryCache.clear();
            return null;
        }
        return bitmap;
    }

    /*
* Method which is used queue the call.
* @param Image Url and Image View
 */
    private void queuePhoto(String url, ImageView imageView) {
        // Every call submits a new task, so two views asking for the same path each load it.
        ImageRequest p = new ImageRequest(url, imageView);
        executorService.submit(this.new PhotosLoader(p));
    }
/*
* Method which is used queue the call.
* @param Image Url and Image View
* @param key
 */
    private void queuePhoto(String url, ImageView imageView, String key) {
        ImageRequest p = new ImageRequest(url, imageView, key);
        executorService.submit(this.new PhotosLoader(p));
    }
    /*
* Method which is used queue the call.
* @param Image Url and Image View
* @param suffix
 */
    private void queuePhoto(String url, String suffix, HashMap<String, String> headerValues, ImageView image) {
        ImageRequest p = new ImageRequest(url, suffix, headerValues, image);
        executorService.submit(this.new PhotosLoader(p));
    }

    /*
 * Loads the bitmap of a queued request and posts it for display.
 */

    public final class PhotosLoader implements Runnable {

        /**
         * Fields of this request decide both which loader runs and which cache key the result is
         * stored under.
         */
        public final ImageRequest iRequest;

        public PhotosLoader(ImageRequest imageRequest) {
            this.iRequest = imageRequest;
        }

        @Override
        public final void run() {
            // Skips the load entirely if the view was given another path while this task waited in
            // the queue.
            if (imageViewReused(this.iRequest)) {
                return;
            }

            Bitmap bitmap = null;
            // The branch order matters: a non-blank key wins over headers, then headers with
            // suffix, then the plain path.
            if (iRequest.key != null && iRequest.key.trim().length() > 0) {
                bitmap = getBitmap(iRequest.url, iRequest.view);
            } else if (iRequest.headers != null && iRequest.suffix != null) {
                bitmap = getBitmap(iRequest.url, iRequest.headers, iRequest.suffix);
            } else {
                bitmap = getBitmap(iRequest.url);
            }

            // A failed load is reported only when a listener is set; otherwise the view keeps the
            // placeholder.
            if (bitmap == null) {
                if (imageDownloadListener != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again on the Handler thread because the field can be
                            // replaced or cleared between posting and running.
                            if (imageDownloadListener != null) {
                                imageDownloadListener.onLoadFinished(false);
                            }
                        }
                    });
                }

                return;
            } else if (iRequest.headers != null && iRequest.suffix != null) {
                // These keys mirror the lookups in the display methods: url plus suffix for header
                // requests, url plus key for keyed requests, and the bare url otherwise.
                memoryCache.put(iRequest.url + iRequest.suffix, bitmap);
            } else if (iRequest.key != null) {
                memoryCache.put(iRequest.url + iRequest.key, bitmap);
            } else {
                memoryCache.put(iRequest.url, bitmap);
            }
            // Checked again after the slow load, because the view may have been rebound meanwhile;
            // the bitmap stays cached for later requests.
            if (imageViewReused(this.iRequest)) {
                return;
            }
            BitmapDisplayer bd = ImageLoader.this.new BitmapDisplayer(bitmap, iRequest);
            // The view is touched only on the Handler's thread.
            handler.post(bd);
        }
    }

    private boolean imageViewReused(ImageRequest photoToLoad) {
        // No entry, either because the view was collected or never registered, counts as stale.
        String tag = imageViews.get(photoToLoad.view);
        if (tag == null) {
            return true;
        }
        // For header requests the tag must equal url plus suffix; keyed and plain requests compare
        // against the bare url, matching the tags that loadTrueThumbnail and DisplayImage store.
        if (photoToLoad.url != null && photoToLoad.suffix != null) {
            return !tag.equals(photoToLoad.url + photoToLoad.suffix);
        }
        return !tag.equals(photoToLoad.url);
    }

    /**
     * Turns the orientation info into a crop size, scales it to the destination, centre-crops the
     * source to that size, and returns a fresh ARGB_8888 copy; it returns null on failure.
     */
    private Bitmap drawCroppedBitmap(ImageOrientationInfo orientation, String sourcePath, Dimensions destination, Bitmap bitmap) {
        Dimensions size = getRelativeCropSize(orientation);
        Bitmap el = null;
        Bitmap canvasBitmap = null;
        Canvas canvas;
        float scaleX = 0f;
        float scaleY = 0f;
        try {
            int destHeight = size.height;
            int destWidth = size.width;

            // A portrait or square crop is scaled to the destination height, a landscape one to
            // the destination width. For example, a 300x400 crop with a destination height of 200
            // gives scale 0.5 and a 150x200 thumbnail; a 400x300 crop with a destination width of
            // 200 gives 200x150.
            if (destHeight >= destWidth) {
                scaleX = 1f;
                scaleY = (float)destination.height / destHeight;
            } else {
                scaleX = (float)destination.width / destWidth;
                scaleY = 1f;
            }
            // Both sides are then scaled by scaleX, so in the portrait case it takes scaleY's
            // value.
            if (scaleX == 1f) {
                scaleX = scaleY;
            }
            // extractThumbnail scales the source to cover this size and then crops the centre.
            el = ThumbnailUtils.extractThumbnail(bitmap, (int) (size.width * scaleX), (int) (size.height * scaleX));
            canvasBitmap = Bitmap.createBitmap(el.getWidth(), el.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(canvasBitmap);
            // The canvas has the same size as the thumbnail, so both offsets work out to 0.
            int bitmapLeft = (canvas.getWidth() - el.getWidth()) / 2;
            int bitmapTop = (canvas.getHeight() - el.getHeight()) / 2;
            canvas.drawBitmap(el, bitmapLeft, bitmapTop, null);
            // The thumbnail is recycled once it has been copied onto the canvas bitmap.
            ImageFileUtils.recycleBitmap(el);
        } catch (Exception e) {
            if(NetworkHelper.debug)
                Log.e("ThumbnailRenderer", "Error while rendering thumbnails" + e.getMessage());
            return null;
        }finally {
            // The input bitmap is recycled whether rendering succeeds or fails, so callers must
            // not use it afterwards.
            ImageFileUtils.recycleBitmap(bitmap);
        }
        return canvasBitmap;

    }

    /**
     * Only orientations other than 2 and 3 return the stored width and height unchanged; 2
     * (portrait) and 3 (landscape) crop them to the preview's proportions, turned to the photo's.
     */
    private Dimensions getRelativeCropSize(ImageOrientationInfo orientation) {
        int angle = orientation.orientation;
        double x = ImageCompressionDefaults.DEFAULT_VALUE;
        double y = 0;
        double ratioWidth = context.getResources().getDimension(R.dimen.qp_photo_preview_width);
        double ratioHeight = context.getResources().getDimension(R.dimen.qp_photo_preview_height);
        int width = orientation.width;
        int height = orientation.height;
        switch (angle) {
            // For example, with a 200x100 preview and a 400x1000 photo, scaledHeight is 800, which
            // fits within 1000, giving 400x800. If it exceeded the height, the width would shrink
            // instead.
            case 2: {
                x = width;
                double scaledHeight = ratioWidth / ratioHeight * x;
                y = height;
                if (scaledHeight > y) {
                    x = ratioHeight / ratioWidth * y;
                } else {
                    y = scaledHeight;
                }
                break;
            }
            // For example, with a 200x100 preview and a 1000x300 photo, scaledWidth is 600, which
            // fits within 1000, giving 600x300. If it exceeded the width, the height would shrink
            // instead.
            case 3: {
                y = height;
                double scaledWidth = ratioWidth / ratioHeight * y;
                x = width;
                if (scaledWidth > x) {
                    y = ratioHeight / ratioWidth * x;
                } else {
                    x = scaledWidth;
                }
                break;
            }
            default:
                x = width;
                y = height;
                break;
        }

        // The casts truncate toward zero.
        return new Dimensions((int) x, (int) y);
    }

    /**
     * Runs on the Handler's thread and applies one finished load to its view.
     */
    public final class BitmapDisplayer implements Runnable {
        public final Bitmap bitmap;
        public final ImageRequest request;


        public BitmapDisplayer(Bitmap b, ImageRequest p) {
            bitmap = b;
            request = p;
        }

        @Override
        public final void run() {
            // A final staleness check right before the view is changed.
            if (imageViewReused(this.request)) {
                return;
            }
            Bitmap bitmap = this.bitmap;
            if (bitmap != null) {
                if (fromWhere == FOLDED_CARD) {
                    this.request.view.setScaleType(ImageView.ScaleType.FIT_XY);
                    this.request.view.setBackgroundResource(R.drawable.shadow_cropped_trans);
                }
                if (fromWhere == FOLDED_CARD_PREVIEW) {
                    int newWidth, newHeight;
                    // A portrait bitmap matches the view's height; a landscape or square one
                    // matches the height in landscape configuration and the width otherwise. For
                    // example, a 300x600 bitmap in a view 400 high gives 200x400. Measured sizes
                    // are 0 before layout.
                    if (bitmap.getWidth() < bitmap.getHeight()) {
                        newHeight = this.request.view.getHeight();
                        newWidth = newHeight * this.bitmap.getWidth() / this.bitmap.getHeight();
                    } else {
                        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            newHeight = this.request.view.getHeight();
                            newWidth = newHeight * this.bitmap.getWidth() / this.bitmap.getHeight();
                        } else {
                            newWidth = this.request.view.getWidth();
                            newHeight = newWidth * this.bitmap.getHeight() / this.bitmap.getWidth();
                        }
                    }
                }

                // The listener hears of success before the bitmap is set on the view.
                if (imageDownloadListener != null) {
                    imageDownloadListener.onLoadFinished(true);
                }
                // Resizes the view only in QUICK_PRINT mode with an ImageOrientationInfo tag.
                setImageViewSize(request.view, bitmap);
                this.request.view.setImageBitmap(this.bitmap);
            } else {

                if (imageDownloadListener != null) {
                    imageDownloadListener.onLoadFinished(false);
                } else {
                    this.request.view.setImageBitmap(loadingBitmap);

                }
            }
        }
    }

    /**
     * url and view are always set; the constructor chosen decides whether key, or suffix with
     * headers, is also set. Note the third constructor takes suffix before headers.
     */
    public final class ImageRequest {
        public final String url;
        public final ImageView view;
        public String key;
        public String suffix;
        public HashMap<String, String> headers;

        public ImageRequest(String url, ImageView view) {
            this.url = url;
            this.view = view;
        }

        public ImageRequest(String url, ImageView view, String key) {
            this.url = url;
            this.view = view;
            this.key = key;
        }

        public ImageRequest(String url, String suffix, HashMap<String, String> headers, ImageView view) {
            this.url = url;
            this.suffix = suffix;
            this.headers = headers;
            this.view = view;
        }
    }


    public void clearCache() {
        // Drops the context, so later loads that need it (network check, resources) fail inside
        // their catch blocks and return null.
        this.context = null;
        memoryCache.clear();
        // listFiles returns null when the directory is missing or unreadable. Only top-level
        // entries are removed, and a non-empty subdirectory fails to delete.
        File[] files = fileCache.cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.delete()) {
                    if(NetworkHelper.debug)
                        Log.i("Common", "File Deleted");
                }
            }
        }
        // The placeholder is recycled and set to null, so later display calls set a null bitmap on
        // the view.
        if(loadingBitmap != null && !loadingBitmap.isRecycled()){
            loadingBitmap.recycle();
            loadingBitmap = null;
        }
    }

    /**
     * Set ImageView size based on the Bitmap.
     *
     * @param imageView the ImageView
     * @param bmp       the bmp need to load
     */
    private void setImageViewSize(ImageView imageView, Bitmap bmp) {
        ImageOrientationInfo orientation = null;
        if (imageView.getTag() instanceof ImageOrientationInfo) {
            orientation = (ImageOrientationInfo) imageView.getTag();
        }
        // Sets the view's layout size to the bitmap's pixel size; this needs the view to already
        // have layout params.
        if (fromWhere == QUICK_PRINT && orientation != null) {
            imageView.getLayoutParams().height = bmp.getHeight();
            imageView.getLayoutParams().width = bmp.getWidth();
            imageView.requestLayout();
        }
    }

    /**
     * Listener told whether an image finished loading.
     */
    public interface ImageDownloadListener {

        /**
         * On load finished.
         *
         * @param isLoaded whether the image was loaded
         */
        public void onLoadFinished(boolean isLoaded);
    }

    public void remove(String path) {
        // Works directly on MemoryCache's map and size counter rather than through its methods.
        Map<String, Bitmap> cache = memoryCache.cache;
        if (cache != null) {
            try {
                Bitmap bitmap = cache.get(path);
                memoryCache.currentSize -= MemoryCache.sizeOf(bitmap);
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                cache.remove(path);
            } catch (NullPointerException e) {
                LogAndTrack.logError(e, "MemoryCache");
            }
        }
        if (fileCache != null) {
            // The disk file is named by exactly this string. For header or keyed requests the
            // caller must pass the path with its suffix or key to reach their entries.
            fileCache.getFile(path).delete();
        }
    }

    /**
     * Empties only the memory cache; disk files and the placeholder are left in place.
     */
    public void recycleBitmaps() {
        memoryCache.clear();
    }

}
