/*
 * Declares the offer item layout's image, subtitle and title views and a bindable
 * MyOfferItemViewModel, which MyOfferItemBindingImpl turns into text and an image.
 */
package offers.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calberel.android.application.offers.viewmodel.MyOfferItemViewModel;
import com.calberel.android.framework.font.FontTextView;

public abstract class MyOfferItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView offerImageView;
    @NonNull
    public final FontTextView subtitleView;
    @NonNull
    public final FontTextView titleView;
    @Bindable public MyOfferItemViewModel viewModel;
    public MyOfferItemBinding(Object obj, View view, ImageView offerImageView2, FontTextView fontTextView, FontTextView fontTextView2) {
        // Two observable slots, which the subclass reads as 0 for the view model and 1 for an
        // OfferItemListener.
        super(obj, view, 2);
        this.offerImageView = offerImageView2;
        this.subtitleView = fontTextView;
        this.titleView = fontTextView2;
    }

    public abstract void setViewModel(@Nullable MyOfferItemViewModel myOfferItemViewModel);
}
