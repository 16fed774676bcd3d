package app.deeplink3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

/**
 * Supplies ViewSwitcher children. Each one fills its parent (-1 is MATCH_PARENT) and is stretched
 * with FIT_XY, ignoring the aspect ratio.
 */
public final class ImageViewFactory implements ViewSwitcher.ViewFactory {
    public final HomeFragment2 fragment;


    public ImageViewFactory(HomeFragment2 homeFragment2) {
        fragment = homeFragment2;
    }

    @Override
    public final View makeView() {
        int i = HomeFragment2.FLAG_NONE;
        ImageView imageView = new ImageView(fragment.getContext());
        imageView.setLayoutParams(
                new FrameLayout.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }
}
