/*
 * Declares the same three views and bindable offer view model as MyOfferBinding2, with the same
 * root-first, component-last constructor, for a subclass to fill in and bind.
 */
package offers.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calberel.android.application.offers.viewmodel.MyOfferViewModel;
import com.calberel.android.framework.font.FontTextView;

public abstract class MyOfferContentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final FontTextView lastUpdatedText;
    @NonNull
    public final MyOfferBinding errorLayoutBinding;
    /**
     * Written through the abstract setOfferViewModel, which a subclass implements.
     */
    @Bindable
    public MyOfferViewModel offerViewModel;
    public MyOfferContentBinding(final View _root
            , final FrameLayout contentContainer
            , final MyOfferBinding errorLayoutBinding
            , final FontTextView lastUpdatedText
            , final Object _bindingComponent
            ) {
        // Reserves two observable slots, so a subclass may register listeners at local field
        // indexes 0 and 1 only.
        super(_bindingComponent, _root, 2);
        this.contentContainer = contentContainer;
        this.errorLayoutBinding = errorLayoutBinding;
        this.lastUpdatedText = lastUpdatedText;
    }
    public abstract void setOfferViewModel(@Nullable com.calberel.android.application.offers.viewmodel.MyOfferViewModel MyOfferViewModel);
}
