/*
 * Holds the content container, the included error layout's binding and the last-updated text for
 * an offers layout, plus the bindable offer view model that a subclass pushes into them.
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

public abstract class MyOfferBinding2 extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final MyOfferBinding errorLayoutBinding;
    @NonNull
    public final FontTextView lastUpdatedText;
    @Bindable
    public MyOfferViewModel offerViewModel;

    /**
     * Takes the root first and the binding component last. The 2 reserves observable slots 0 and
     * 1, which MyOfferBindingImpl2 gives to the error layout binding and the view model.
     */
    public MyOfferBinding2(View root, FrameLayout contentContainer, MyOfferBinding errorLayoutBinding, FontTextView lastUpdatedText, Object bindingComponent) {
        super(bindingComponent, root, 2);
        this.contentContainer = contentContainer;
        this.lastUpdatedText = lastUpdatedText;
        this.errorLayoutBinding = errorLayoutBinding;
    }
    public abstract void setOfferViewModel(@Nullable com.calberel.android.application.offers.viewmodel.MyOfferViewModel MyOfferViewModel);
}
