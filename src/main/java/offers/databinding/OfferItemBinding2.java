/*
 * Declares the offer list item binding. It exposes the item's image container, expiry date,
 * subtitle, terms and title views and holds the item view model. setOfferItemViewModel and the
 * binding logic are left to a concrete subclass.
 */
package offers.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calberel.android.application.offers.viewmodel.MyOfferItemViewModel;
import com.calberel.android.application.offers.widget.UnderlineTextview;
import com.calberel.android.framework.font.FontTextView;

public abstract class OfferItemBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final FontTextView validToExpireDate;
    @NonNull

    public final FontTextView subtitle;
    @NonNull
    public final UnderlineTextview termsText;
    @NonNull
    public final FontTextView title;
    // variables
    @Bindable
    public com.calberel.android.application.offers.viewmodel.MyOfferItemViewModel mOfferItemViewModel;

    public OfferItemBinding2(Object _bindingComponent, View _root
        , FrameLayout imageContainer, FontTextView validToExpireDate, FontTextView offerSummaryTxtSubtitle, UnderlineTextview offerSummaryTerms, FontTextView offerSummaryTxtTitle) {
        // The 2 reserves two observed local-field slots, which OfferItemBindingImpl2.onFieldChange
        // handles as 0 and 1.
        super(_bindingComponent, _root, 2);
        this.imageContainer = imageContainer;
        this.validToExpireDate = validToExpireDate;
        // Parameter and field names differ here: offerSummaryTxtSubtitle fills subtitle,
        // offerSummaryTerms fills termsText and offerSummaryTxtTitle fills title.
        this.subtitle = offerSummaryTxtSubtitle;
        this.termsText = offerSummaryTerms;
        this.title = offerSummaryTxtTitle;
    }
    public abstract void setOfferItemViewModel(@Nullable MyOfferItemViewModel OfferItemViewModel);

}
