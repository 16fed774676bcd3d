/*
 * Declares the abstract binding for the added-card layout. It exposes the bindable
 * AddedCardViewModel and the three views the subclass binds: a button, a text view and the
 * swipe-refresh root. The constructor passes 2 to ViewDataBinding as the count of observed local
 * fields, which matches local ids 0 and 1 that AddedCardBindingImpl registers.
 */
package offers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calberel.android.application.offers.viewmodel.AddedCardViewModel;
import com.calberel.android.framework.font.FontButton;
import com.calberel.android.framework.font.FontTextView;

public abstract class AddedCardBinding extends ViewDataBinding {

    @Bindable
    public AddedCardViewModel viewModel;

    @NonNull
    public final FontButton loadedOffersButton;
    @NonNull
    public final FontTextView pointsLastUpdatedText;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public AddedCardBinding(Object _bindingComponent, View root,
                            FontButton loadedOffersButton, FontTextView pointsLastUpdatedText,
                            SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, root, 2);
        this.loadedOffersButton = loadedOffersButton;
        this.pointsLastUpdatedText = pointsLastUpdatedText;
        this.refreshLayout = refreshLayout;
    }

}
