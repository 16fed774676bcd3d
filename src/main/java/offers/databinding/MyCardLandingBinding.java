/*
 * Declares the landing layout's summary and bottom containers and its view pager, which
 * MyCardLandingBindingImpl fills; it has an abstract view model setter but no bindable field.
 */
package offers.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calberel.android.application.offers.viewmodel.MyCardViewModel;

public abstract class MyCardLandingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout summaryContainer;
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final ViewPager mycardViewPager;
    


    public MyCardLandingBinding(Object obj, View view,
                                   LinearLayout linearLayout, LinearLayout linearLayout2,
                                   ViewPager viewPager) {
        // One observable slot, slot 0, which the subclass uses for the view model.
        super(obj, view, 1);
        this.summaryContainer = linearLayout;
        this.bottomContainer = linearLayout2;
        this.mycardViewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable MyCardViewModel myCardViewModel);
}
