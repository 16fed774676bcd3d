/*
 * Declares typed view references and a bindable view model for a layout showing points, point
 * value, offers and last-update text, leaving the data push to a subclass. A subclass constructor
 * passes in each view already located in the inflated tree. The fields are final, so the view set
 * is fixed for the binding's life. setViewModel is the one abstract method a subclass must
 * implement to attach a MyCardViewModel.
 */
package offers.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calberel.android.application.offers.viewmodel.MyCardViewModel;
import com.calberel.android.application.offers.widget.CustomToastWidget;
import com.calberel.android.framework.font.FontButton;
import com.calberel.android.framework.font.FontTextView;

public abstract class MyCardBinding2 extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cardMaskView;
    @NonNull
    public final CustomToastWidget customerInfoErrorLayout;
    @NonNull
    public final FontButton saveToAndroidPayButton;
    @NonNull
    public final RelativeLayout customerInfoContainer;
    @NonNull
    public final FontTextView loadedOffersText;
    @NonNull
    public final FontTextView pointsText;
    @NonNull
    public final FontTextView lastUpdateText;
    @NonNull
    public final RelativeLayout offersContainer;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final FontTextView pointValueText;
    /**
     * In MyCardBindingImpl3 this is written by setViewModel and read once at the start of each
     * executeBindings pass.
     */
    @Bindable
    public MyCardViewModel viewModel;

    public MyCardBinding2(final Object _bindingComponent, final View _root
            , final RelativeLayout cardMaskView
            , final CustomToastWidget customerInfoErrorLayout
            , final FontButton saveToAndroidPayButton
            , final RelativeLayout customerInfoContainer
            , final FontTextView loadedOffersText
            , final FontTextView pointsText
            , final FontTextView lastUpdateText
            , final RelativeLayout offersContainer
            , final SwipeRefreshLayout swipeRefreshLayout
            , final FontTextView pointValueText
            ) {
        // The last argument reserves one observable slot; MyCardBindingImpl3 registers the view
        // model in slot 0, the only index this count allows.
        super(_bindingComponent, _root, 1);
        this.cardMaskView = cardMaskView;
        this.customerInfoErrorLayout = customerInfoErrorLayout;
        this.saveToAndroidPayButton = saveToAndroidPayButton;
        this.customerInfoContainer = customerInfoContainer;
        this.loadedOffersText = loadedOffersText;
        this.pointsText = pointsText;
        this.lastUpdateText = lastUpdateText;
        this.offersContainer = offersContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.pointValueText = pointValueText;
    }
    /**
     * In MyCardBindingImpl3 this stores the model, starts observing it, marks it dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.calberel.android.application.offers.viewmodel.MyCardViewModel MyCardViewModel);
}
