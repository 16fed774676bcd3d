/*
 * Abstract binding for the offer error view. It holds the bindable MyOfferViewModel and three text
 * views for the error message, the error info and the retry action. Passing 4 declares four
 * observed local fields, matching ids 0 to 3, which MyOfferBindingImpl registers for the view
 * model and its three ObservableFields.
 */
package offers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calberel.android.application.offers.viewmodel.MyOfferViewModel;
import com.calberel.android.framework.font.FontTextView;

public abstract class MyOfferBinding extends ViewDataBinding {
    @Bindable public MyOfferViewModel mViewModel;

    @NonNull public final FontTextView errorMessageText;
    @NonNull public final FontTextView errorInfoText;
    @NonNull public final FontTextView retryView;

    public MyOfferBinding(Object bindingComponent, View root_, FontTextView errorMessageText, FontTextView errorInfoText, FontTextView retryView
            ) {
        super(bindingComponent, root_, 4);
        this.errorMessageText = errorMessageText;
        this.errorInfoText = errorInfoText;
        this.retryView = retryView;
    }

    public abstract void setViewModel(@Nullable MyOfferViewModel viewModel);
}
