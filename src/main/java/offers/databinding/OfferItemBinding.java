/*
 * Base for one offer list item binding, holding the load icon, the offer image, the shop-now
 * layout with its image and text, and a bindable item view model. OfferItemBindingImpl supplies
 * the views from its mapped array and implements setOfferItemViewModel to fill them.
 */
package offers.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calberel.android.application.offers.viewmodel.MyOfferItemViewModel;
import com.calberel.android.application.offers.widget.MyOfferLoadIcon;
import com.calberel.android.framework.font.FontTextView;

public abstract class OfferItemBinding extends ViewDataBinding {
    /**
     * Written by setOfferItemViewModel in OfferItemBindingImpl and read once per binding pass.
     */
    @Bindable
    public MyOfferItemViewModel offerItemViewModel;
    @NonNull
    public final MyOfferLoadIcon offerLoadIcon;
    @NonNull
    public final ImageView offerImage;
    @NonNull
    public final RelativeLayout shopNowLayout;
    @NonNull
    public final ImageView shopNowImage;
    @NonNull
    public final FontTextView shopNowText;
    public OfferItemBinding(final Object _bindingComponent, final View _root
            , final MyOfferLoadIcon offerLoadIcon
            , final ImageView offerImage
            , final RelativeLayout shopNowLayout
            , final ImageView shopNowImage
            , final FontTextView shopNowText
            ) {
        // Two observable slots: OfferItemBindingImpl handles change notifications on slot 0 for an
        // item listener and on slot 1 for the item view model.
        super(_bindingComponent, _root, 2);
        this.offerLoadIcon = offerLoadIcon;
        this.offerImage = offerImage;
        this.shopNowLayout = shopNowLayout;
        this.shopNowImage = shopNowImage;
        this.shopNowText = shopNowText;
    }
    public abstract void setOfferItemViewModel(@Nullable com.calberel.android.application.offers.viewmodel.MyOfferItemViewModel MyOfferItemViewModel);
}
