/*
 * Abstract binding for the offer detail screen holding the title, subtitle, short and long
 * description and expiration date text views, a collapsible view, a terms container and the detail
 * RelativeLayout, plus the bindable detail view model. The implementation fills the text views
 * from that model whenever it is set or reports a change.
 */
package offers.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calberel.android.application.offers.viewmodel.OfferDetailViewModel;
import com.calberel.android.cui.widget.CollapsableView;
import com.calberel.android.framework.font.FontTextView;

public abstract class OfferDetailBinding extends ViewDataBinding {
	@NonNull
	public final CollapsableView collapsableView;
	@NonNull
	public final RelativeLayout offerDetailLayout;
	@NonNull
	public final FontTextView expirationDateText;
	@NonNull
	public final TextView shortDescriptionText;
	@NonNull
	public final FontTextView subTitleText;
	@NonNull
	public final FontTextView longDescriptionText;
	@NonNull
	public final FontTextView offerTitleText;
	@NonNull
	public final LinearLayout termsContainer;
	@Bindable
	public OfferDetailViewModel offerDetailViewModel;

	/**
	 * The first FontTextView is the expiration date, and the three after the TextView must arrive
	 * as subtitle, long description, then title.
	 */
	public OfferDetailBinding(Object obj, View view,
			CollapsableView collapsableView, RelativeLayout relativeLayout,
			FontTextView fontTextView, TextView textView, FontTextView fontTextView2,
			FontTextView fontTextView3, FontTextView fontTextView4,
			LinearLayout linearLayout) {
		super(obj, view, 1);
		this.collapsableView = collapsableView;
		this.offerDetailLayout = relativeLayout;
		this.expirationDateText = fontTextView;
		this.shortDescriptionText = textView;
		this.subTitleText = fontTextView2;
		this.longDescriptionText = fontTextView3;
		this.offerTitleText = fontTextView4;
		this.termsContainer = linearLayout;
	}

	public abstract void setOfferDetailViewModel(
			@Nullable OfferDetailViewModel offerDetailViewModel);

}
