/*
 * Holds ten views from the home layout as public final fields, assigned once in the constructor
 * from the array HomeBinding builds. The parameter order is the contract with that subclass.
 * Adjacent parameters of the same type, such as the RelativeLayout pair, would still compile if
 * swapped, so a reordered call would wire the wrong view without any error.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.calberel.android.framework.font.FontTextView;

public abstract class HomeBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout freeHomeDeliveryLayout;
    @NonNull
    public final ConstraintLayout staticBannerLayout;
    @NonNull
    public final RelativeLayout homePageContainer;
    @NonNull
    public final LinearLayout bannerContainer;
    /**
     * The root RelativeLayout of the layout, taken from slot 0.
     */
    @NonNull
    public final RelativeLayout homePageLayout;
    /**
     * Filled in HomeBinding from the view with id scan_qr_barcode_view (slot 7), not from
     * frame_container.
     */
    @NonNull
    public final LinearLayout frameContainer;
    @NonNull
    public final AppCompatImageView bannerImage;
    @NonNull
    public final FontTextView bannerText;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LinearLayout welcomeLayout;


    public HomeBindingBase(
            Object object,
            View view,
            LinearLayout freeHomeDeliveryLayout,
            ConstraintLayout staticBannerLayout,
            RelativeLayout homePageContainer,
            LinearLayout bannerContainer,
            RelativeLayout homePageLayout,
            LinearLayout frameContainer,
            AppCompatImageView bannerImage,
            FontTextView bannerText,
            TabLayout tabLayout,
            LinearLayout welcomeLayout) {
        // Zero observable local fields are registered.
        super(object, view, 0);
        this.freeHomeDeliveryLayout = freeHomeDeliveryLayout;
        this.staticBannerLayout = staticBannerLayout;
        this.homePageContainer = homePageContainer;
        this.bannerContainer = bannerContainer;
        this.homePageLayout = homePageLayout;
        this.frameContainer = frameContainer;
        this.bannerImage = bannerImage;
        this.bannerText = bannerText;
        this.tabLayout = tabLayout;
        this.welcomeLayout = welcomeLayout;
    }
}
