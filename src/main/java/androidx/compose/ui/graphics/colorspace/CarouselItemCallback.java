package androidx.compose.ui.graphics.colorspace;

import aem.content.AemElementCallback;
import app.checkout.ui.InspireMeFragment;
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;

/**
 * Item tap callback of a home section carousel. Mode 4 (the only mode the app builds) opens the
 * tapped item of the inspire-me carousel through the fragment's link handling, with the share
 * description and the section's last key as the screen name. Other modes do nothing.
 */
public final class CarouselItemCallback implements AemElementCallback {
    public final Object target;
    public final int mode;

    public CarouselItemCallback(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onElement(AEMElementRoot aemElement) {
        if (mode == 4) {
            InspireMeFragment fragment = (InspireMeFragment) target;
            // A failure while opening one item is logged and swallowed, so a malformed item does
            // not crash the home screen.
            try {
                fragment.handleLink(aemElement, fragment.getContext(), true, fragment.lastKey);
            } catch (Exception e) {
                com.android.volley.toolbox.LogAndTrack.logError(e, "InspireMeFragment");
            }
        }
    }
}
