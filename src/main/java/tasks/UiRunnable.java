package tasks;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.calberel.android.application.momentummap.platform.network.response.MomentumMapHomeServiceResponse;
import com.google.gson.Gson;

import org.json.JSONObject;

import app.deeplink3.BitmapRequestListener;
import app.deeplink3.BitmapTargetCallback;
import app.deeplink3.ImageSwitcherFragment;

/**
 * Runs on the UI thread with the home service's content for the older home screen (mode 2): the
 * "promo" entry becomes the screen's homeResponse and its banner image is loaded into the image
 * switcher. A missing promo or banner URL shows no banner.
 */
public final class UiRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object argument;

    public UiRunnable(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        ImageSwitcherFragment.ImageLoadListener listener = (ImageSwitcherFragment.ImageLoadListener) target;
        ImageSwitcherFragment fragment = listener.fragment;
        if (!fragment.isAdded()) {
            return;
        }
        MomentumMapHomeServiceResponse response = null;
        try {
            String promo = ((JSONObject) argument).getString("promo");
            response = new Gson().fromJson(promo, MomentumMapHomeServiceResponse.class);
        } catch (Exception e) {
            com.android.volley.toolbox.LogAndTrack.logError(e, ImageSwitcherFragment.class.getSimpleName());
        }
        fragment.homeResponse = response;
        if (response == null || TextUtils.isEmpty(response.getBannerImageUrl())) {
            fragment.showBitmap(null);
            return;
        }
        // A failed load reaches showBitmap(null) through the request listener.
        Glide.with(fragment)
                .asBitmap()
                .load(fragment.wrapWithBypass(response.getBannerImageUrl()))
                .listener(new BitmapRequestListener(listener))
                .into(new BitmapTargetCallback(listener));
    }
}
