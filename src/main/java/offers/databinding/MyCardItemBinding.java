/*
 * Declares the views of the card offers layout and a bindable MyCardViewModel, which
 * MyCardItemBindingImpl applies. The views are the root, the done button, the offers container, a
 * toast widget, an overlapping view pager, the progress and error containers and the summary text.
 */
package offers.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calberel.android.application.offers.viewmodel.MyCardViewModel;
import com.calberel.android.application.offers.widget.CustomToastWidget;
import com.calberel.android.application.offers.widget.OverlapViewPager;
import com.calberel.android.framework.font.FontButton;
import com.calberel.android.framework.font.FontTextView;

public abstract class MyCardItemBinding extends ViewDataBinding {
    @NonNull
    public final FontButton doneButton;
    @NonNull
    public final LinearLayout offersContainer;
    @NonNull
    public final FontTextView offerSummaryText;
    @NonNull    
    public final LinearLayout errorContainer;
    @NonNull
    public final LinearLayout progressContainer;
    @NonNull 
    public final OverlapViewPager offersViewPager;
    @NonNull    
    public final CustomToastWidget toastWidget;
    @NonNull 
    public final RelativeLayout rootLayout;

    /**
     * Set through setViewModel and read by the subclass during executeBindings.
     */
    @Bindable
    public MyCardViewModel viewModel;
    
    /**
     * Three parameters share the LinearLayout type, so the subclass must pass mapped views in
     * exactly this order, or views would swap without any type error.
     */
    public MyCardItemBinding(Object obj, View view,
                                 RelativeLayout relativeLayout, FontButton fontButton,
                                 LinearLayout linearLayout, CustomToastWidget customToastWidget,
                                 OverlapViewPager overlapViewPager, LinearLayout linearLayout2,
                                 LinearLayout linearLayout3, FontTextView fontTextView) {
        // One observable slot, slot 0, which the subclass uses for the view model.
        super(obj, view, 1);
        this.rootLayout = relativeLayout;
        this.doneButton = fontButton;
        this.offersContainer = linearLayout;
        this.toastWidget = customToastWidget;
        this.offersViewPager = overlapViewPager;
        this.progressContainer = linearLayout2;
        this.errorContainer = linearLayout3;
        this.offerSummaryText = fontTextView;
    }

    public abstract void setViewModel(@Nullable MyCardViewModel myCardViewModel);
}
