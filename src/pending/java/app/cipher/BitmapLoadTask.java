/*
 * Loads a bitmap from a URL on a background thread and shows it in an ImageView on the UI thread.
 * doInBackground looks the URL up in a map shared by the caller. On a miss it fetches and decodes
 * the image and stores the result. onPostExecute hands the result to the view, which is held
 * through a weak reference.
 */
package app.cipher;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import androidx.compose.foundation.layout.b_2;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class BitmapLoadTask extends AsyncTask{

    public WeakReference<ImageView> imageViewRef;
    public Map<String, Bitmap> bitmapCache;

    public BitmapLoadTask(ImageView imageView, Map<String, Bitmap> bitmapCache)
    {
        this.imageViewRef = new WeakReference<>(imageView);
        this.bitmapCache = bitmapCache;
    }

    @Override
    public Object doInBackground(Object[] objects)
    {
        // The cast requires the params array itself to be a String[]; its first element is the
        // URL.
        String url = ((String[]) objects)[0];
        Bitmap bitmap = null;
        // With no map supplied, a new one is created, so cached entries last only for this task.
        if (bitmapCache == null) bitmapCache = new HashMap<>();
        if (bitmapCache.containsKey(url))
        {
            bitmap = bitmapCache.get(url);
        }
        else
        {
            try
            {
                URL sourceURL = new URL(url);
                bitmap = BitmapFactory.decodeStream(sourceURL.openStream());
                // A null result from decodeStream is stored too, so later lookups of this URL
                // return null without fetching again.
                bitmapCache.put(url, bitmap);
            }
            catch (Exception e)
            {
                // On failure nothing is cached, so a later call for the same URL tries again; this
                // one returns null.
                Logger2 logger = Logger2.instance;
                StringBuilder builder = new StringBuilder();
                b_2.e("", 716, 30, 6, builder, url);
                logger.log(builder.append(StringDecoder.decode("", 746, 3, 98)).append(e.getMessage()).toString());
            }
        }
        return bitmap;
    }

    @Override
    public void onPostExecute(Object o)
    {
        Bitmap bitmap = (Bitmap) o;
        try
        {
            // If the view has been garbage collected, the result is dropped.
            if (imageViewRef != null)
            {
                ImageView imageView = imageViewRef.get();
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }
        catch (Exception e)
        {
            Logger2.instance.log(StringDecoder.decode("", 749, 21, 11) + e.getMessage());
        }
    }
}
