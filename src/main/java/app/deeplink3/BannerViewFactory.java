package app.deeplink3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

/**
 * Makes the image views that the home banner's ImageSwitcher swaps between: each fills the
 * switcher and scales its picture to cover it.
 */
public final class BannerViewFactory implements ViewSwitcher.ViewFactory {
    public final HomeFragment2 fragment;

    public BannerViewFactory(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public View makeView() {
        ImageView imageView = new ImageView(fragment.requireContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }
}
