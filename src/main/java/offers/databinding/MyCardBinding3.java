/*
 * Declares the binding for a try-again card layout. It exposes the try-again button as a field and
 * holds the card view model. A concrete subclass supplies setCardViewModel and the logic that
 * reads the model into the button, and the 1 passed to super reserves one observed local field.
 */
package offers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calberel.android.application.offers.viewmodel.MyCardViewModel;
import com.calberel.android.framework.font.FontTextView;

public abstract class MyCardBinding3 extends ViewDataBinding {
    // views
    @NonNull
    public final FontTextView tryAgainButton;
    // variables
    @Bindable
    public com.calberel.android.application.offers.viewmodel.MyCardViewModel mCardViewModel;

    public MyCardBinding3(Object _bindingComponent, View _root
        , FontTextView tryAgainBtn) {
        super(_bindingComponent, _root, 1);
        this.tryAgainButton = tryAgainBtn;
    }
    public abstract void setCardViewModel(@Nullable MyCardViewModel CardViewModel);

}
