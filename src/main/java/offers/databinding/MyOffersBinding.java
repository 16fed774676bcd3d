/*
 * Abstract binding for the offers screen holding its loading, content, customer info and offer
 * summary layouts, an error toast widget, a swipe-refresh container and a ViewPager. The
 * constructor stores each view in a final field and reserves one observable slot; subclasses
 * supply setViewModel.
 */
package offers.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.calberel.android.application.offers.viewmodel.MyOfferViewModel;
import com.calberel.android.application.offers.widget.CustomToastWidget;

public abstract class MyOffersBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout customerInfoLayout;
	@NonNull
	public final ConstraintLayout offerSummaryLayout;
	@NonNull
	public final LinearLayout loadingLayout;
	@NonNull
	public final CustomToastWidget errorToast;
	@NonNull
	public final ViewPager pager;
	@NonNull
	public final LinearLayout contentLayout;
	@NonNull
	public final SwipeRefreshLayout swipeContainer;

	/**
	 * Arguments are matched by position, so the three LinearLayouts must arrive as customer info,
	 * loading, then content.
	 */
	public MyOffersBinding(Object obj, View view, LinearLayout linearLayout,
			ConstraintLayout constraintLayout, LinearLayout linearLayout2,
			CustomToastWidget customToastWidget, ViewPager viewPager,
			LinearLayout linearLayout3, SwipeRefreshLayout swipeRefreshLayout) {
		super(obj, view, 1);
		this.customerInfoLayout = linearLayout;
		this.offerSummaryLayout = constraintLayout;
		this.loadingLayout = linearLayout2;
		this.errorToast = customToastWidget;
		this.pager = viewPager;
		this.contentLayout = linearLayout3;
		this.swipeContainer = swipeRefreshLayout;
	}

	public abstract void setViewModel(
			@Nullable MyOfferViewModel myOfferViewModel);
}
