package androidx.navigation;

import android.view.View;

import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.PopularBrandsFragment;

import java.net.MalformedURLException;
import java.net.URL;

import app.storelocator.network.RequestHelper;

/**
 * The project's click handlers, chosen by mode. Mode 2 is the home popular-brands "view all" link,
 * which opens the shop's brand A-Z page (the "Shop" section's Shop_Search_Brand_url).
 */
public final class SharedClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public SharedClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 2: {
                PopularBrandsFragment fragment = (PopularBrandsFragment) target;
                try {
                    // Offline, openBrandUrl offers a retry with the same arguments.
                    fragment.openBrandUrl(new URL(RequestHelper.resolveDomainUrl(
                            com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Shop_Search_Brand_url"))), true, null, null);
                } catch (MalformedURLException e) {
                    com.android.volley.toolbox.LogAndTrack.logError(e, "PopularBrandsFragment");
                }
                break;
            }
            default:
                // Mode 3 (the product details page's VAT text, ProductDetailsPageActivity) is still to be written from that caller.
                throw new IllegalStateException("b_2 mode " + mode);
        }
    }
}
