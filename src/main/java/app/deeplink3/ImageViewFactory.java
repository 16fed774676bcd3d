package app.deeplink3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

/**
 * Supplies ViewSwitcher children. Each one fills its parent and is stretched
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
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }
}
