package androidx.core.content.res;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.deeplink3.ImageSwitcherFragment;

/**
 * Runs on the UI thread to show a banner bitmap on the older home screen (mode 1): the progress
 * spinner is hidden and the image switcher shows the bitmap, or is cleared for a null one.
 */
public final class BannerBitmapTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object argument;

    public BannerBitmapTask(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        ImageSwitcherFragment fragment = (ImageSwitcherFragment) target;
        Bitmap bitmap = (Bitmap) argument;
        if (fragment.progressBar3 != null) {
            fragment.progressBar3.setVisibility(View.GONE);
        }
        if (fragment.imageSwitcher == null || !fragment.isAdded()) {
            return;
        }
        if (bitmap != null) {
            fragment.imageSwitcher.setImageDrawable(new BitmapDrawable(fragment.getResources(), bitmap));
        } else {
            fragment.imageSwitcher.setImageDrawable(null);
        }
    }
}
