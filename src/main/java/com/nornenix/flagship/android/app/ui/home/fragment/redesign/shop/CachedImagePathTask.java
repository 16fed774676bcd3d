/*
 * Downloads a banner image into Glide's file cache on a background thread and returns the cached
 * file's path, then on the main thread logs that path and reports success to the callback. Any
 * exception during the load yields null, which onPostExecute logs but does not forward. The
 * callback must be a PromoCallbackAdapter or null, since it is cast to that class.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;


public final class CachedImagePathTask extends AsyncTask<Void, Void, String> {

    /** Options that skip the memory cache, shared by every task. */
    public static RequestOptions skipMemoryOptions;

    public final String imageUrl;
    public final Activity activity;
    public final PromoBannerFragment.PromoCallback callback;

    @Override
	public String doInBackground(Void... v) {
        String cachedPath = null;
        try {
            // Loads the image as a file through Glide, skipping the memory cache
            RequestManager manager = Glide.with(this.activity.getApplicationContext());
            RequestBuilder<File> fileRequest = manager.as(File.class);
            // Built once, on first use, and locked so no task can change the shared options
            // afterwards.
            if (skipMemoryOptions == null) {
                skipMemoryOptions = new RequestOptions().skipMemoryCache(true).lock();
            }
            RequestBuilder<File> future = fileRequest.apply(skipMemoryOptions).load(this.imageUrl);

            // get() blocks the worker thread until Glide finishes; a failed load throws here and
            // the path stays null.
            File imageFile = future.submit().get();

            // Path of the loaded file
            cachedPath = imageFile.getPath();

        } catch (Exception e) {
            // Ignore; cachedPath remains null.
        }
        return cachedPath;
    }

    public CachedImagePathTask(FragmentActivity activity, String imageUrl, PromoBannerFragment.PromoCallback callback) {
        this.activity = (Activity) activity;
        this.imageUrl = imageUrl;
        this.callback = callback;

    }

    @Override
    public void onPostExecute(String result) {
        Log.e("ImagePathCheck", "isImageCached: " + result);
        if (result != null && this.callback != null) {
                ((PromoCallbackAdapter) this.callback).onImageLoadComplete();
        }
    }
}
