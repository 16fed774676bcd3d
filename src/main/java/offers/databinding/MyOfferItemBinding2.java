/*
 * Abstract binding for an offer list item, holding the root RelativeLayout, a view-loaded-offers
 * FontTextView and a top-pick TextView, plus the bindable item view model that the implementation
 * uses to wire both click listeners.
 */
package offers.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calberel.android.application.offers.viewmodel.MyOfferItemViewModel;
import com.calberel.android.framework.font.FontTextView;

public abstract class MyOfferItemBinding2 extends ViewDataBinding {
	@NonNull
	public final FontTextView viewLoadedOffersButton;
	@NonNull
	public final RelativeLayout offerItemLayout;
	@Bindable
	public MyOfferItemViewModel offerItemViewModel;
	@NonNull
	public final TextView topPickButton;

	public MyOfferItemBinding2(Object obj, View view,
			FontTextView fontTextView, RelativeLayout relativeLayout,
			TextView textView) {
		super(obj, view, 1);
		this.viewLoadedOffersButton = fontTextView;
		this.offerItemLayout = relativeLayout;
		this.topPickButton = textView;
	}

	/**
	 * The implementation registers the model in observable slot 0, marks it dirty and requests a
	 * rebind.
	 */
	public abstract void setItemViewModel(
			@Nullable MyOfferItemViewModel myOfferItemViewModel);
}
