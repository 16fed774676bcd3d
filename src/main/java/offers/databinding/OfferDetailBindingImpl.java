/*
 * Renders an offer's detail texts from OfferDetailViewModel. setOfferDetailViewModel registers the
 * model, sets dirty bit 1 and requests a rebind; executeBindings then reads the expiration date
 * from the model and four texts from its OfferDetail, runs each through OfferUtils.stripHtmlTags
 * and Html.fromHtml to plain text and writes them to the text views. Missing texts are replaced by
 * the empty_string resource. Bits above 2 are set only in executeBindings' local copy, to route
 * each text to conversion or to that fallback.
 */
package offers.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.transaction.response.OfferDetail;
import com.calberel.android.application.offers.utils.OfferUtils;
import com.calberel.android.application.offers.viewmodel.OfferDetailViewModel;
import com.calberel.android.cui.widget.CollapsableView;
import com.calberel.android.framework.font.FontTextView;

public final class OfferDetailBindingImpl extends OfferDetailBinding {
	@Nullable
	public static final SparseIntArray viewsWithIds = new SparseIntArray();
	/**
	 * The field itself only ever holds bits 1 and 2, set by the setter, onFieldChange and
	 * invalidateAll.
	 */
	public long dirtyFlags = -1;

	static {
		viewsWithIds.put(R.id.offer_detail_scrollView, 8);
		viewsWithIds.put(R.id.offer_detail_layout, 9);
		viewsWithIds.put(R.id.frame_product_container, 10);
		viewsWithIds.put(R.id.offers_detail_layout, 11);
		viewsWithIds.put(R.id.termsAndConditionsLayout, 12);
		viewsWithIds.put(R.id.collapsable_view, 13);
	}

	public OfferDetailBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
			@NonNull View view) {
		// Fourteen slots: 0 to 7 are tagged views, 8 to 13 come from viewsWithIds.
		this(
				dataBindingComponent,
				view,
				mapBindings(dataBindingComponent, view, 14, null,
						viewsWithIds));
	}

	private OfferDetailBindingImpl(DataBindingComponent dataBindingComponent,
			View view, Object[] objArr) {
		// Slot order for the base: collapsible view 13, detail layout 7, expiration 5, short
		// description 6, subtitle 3, long description 4, title 2, terms 12.
		super(dataBindingComponent, view, (CollapsableView) objArr[13],
				(RelativeLayout) objArr[7], (FontTextView) objArr[5],
				(TextView) objArr[6], (FontTextView) objArr[3],
				(FontTextView) objArr[4], (FontTextView) objArr[2],
				(LinearLayout) objArr[12]);
		// Views without a binding field; cast only to check their types
		FrameLayout productContainer = (FrameLayout) objArr[10];
		RelativeLayout detailLayout = (RelativeLayout) objArr[9];
		ScrollView scrollView = (ScrollView) objArr[8];
		RelativeLayout offersDetailLayout = (RelativeLayout) objArr[11];
		this.offerDetailLayout
				.setTag(null);
		((ConstraintLayout) objArr[0]).setTag(null);
		((LinearLayout) objArr[1]).setTag(null);
		this.expirationDateText.setTag(null);
		this.shortDescriptionText.setTag(null);
		this.subTitleText.setTag(null);
		this.longDescriptionText.setTag(null);
		this.offerTitleText.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void setOfferDetailViewModel(@Nullable OfferDetailViewModel offerDetailViewModel) {
		// Slot 0 matches case 0 in onFieldChange, so later notifications from this model set bit
		// 1.
		updateRegistration(0, offerDetailViewModel);
		this.offerDetailViewModel = offerDetailViewModel;
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		// 22 is the same variable id that setVariable routes to this setter.
		notifyPropertyChanged(22);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long flag;
		synchronized (this) {
			// Reading and clearing happen together under the lock, so a change arriving during the
			// bind sets fresh bits for a later pass instead of being erased.
			flag = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		OfferDetailViewModel offerDetailViewModel = this.offerDetailViewModel;
		String longDescription = null;
		String offerTitle = null;
		String shortDescription = null;
		String subTitle = null;
		String expirationDate = null;
		boolean hasLongDescription = false;
		boolean hasSubTitle = false;
		boolean hasShortDescription = false;
		boolean hasOfferTitle = false;
		if ((3 & flag) != 0) {
			OfferDetail offer;
			// A null view model leaves the expiration date and the offer null, so all four texts
			// take the fallback below.
			if (offerDetailViewModel != null) {
				expirationDate = offerDetailViewModel.getValidToExpireDate();
				offer = offerDetailViewModel.getOffer();
			} else {
				offer = null;
			}
			if (offer != null) {
				longDescription = offer.getLongDescription();
				subTitle = offer.getSubTitle();
				shortDescription = offer.getShortDescription();
				offerTitle = offer.getOfferTitle();
			}
			// Only null counts as missing; an empty string still goes through conversion.
			if (longDescription != null) {
				hasLongDescription = true;
			}
			if (subTitle != null) {
				hasSubTitle = true;
			}
			if (shortDescription != null) {
				hasShortDescription = true;
			}
			if (offerTitle != null) {
				hasOfferTitle = true;
			}
			// Mark which texts are present so only those are converted below
			if (((flag & 3)) != 0) {
				// Example: with a title present and a null subtitle, the pass adds 512 for the
				// title and 64 for the subtitle, so the title is converted and the subtitle falls
				// back.
				if (hasLongDescription) {
					flag |= 8;
				} else {
					flag |= 4;
				}
			}
			if (((flag & 3)) != 0) {
				if (hasSubTitle) {
					flag |= 128;
				} else {
					flag |= 64;
				}
			}
			if (((flag & 3)) != 0) {
				if (hasShortDescription) {
					flag |= 32;
				} else {
					flag |= 16;
				}
			}
			if (((flag & 3)) != 0) {
				if (hasOfferTitle) {
					flag |= 512;
				} else {
					flag |= 256;
				}
			}
		}
		String shortDescriptionSpan = null;
		if ((32 & flag) != 0) {
			// Html.fromHtml parses the stripped text and toString keeps only its characters,
			// dropping any spans.
			Spanned fromHtml = Html.fromHtml(OfferUtils.stripHtmlTags(shortDescription));
			if (fromHtml != null) {
				shortDescriptionSpan = fromHtml.toString();
			}
		}
		String offerTitleSpan = null;
		if ((512 & flag) != 0) {
			Spanned fromHtml2 = Html.fromHtml(OfferUtils.stripHtmlTags(offerTitle));
			if (fromHtml2 != null) {
				offerTitleSpan = fromHtml2.toString();
			}
		}
		String longDescriptionSpan = null;
		if ((8 & flag) != 0) {
			Spanned fromHtml3 = Html.fromHtml(OfferUtils.stripHtmlTags(longDescription));
			if (fromHtml3 != null) {
				longDescriptionSpan = fromHtml3.toString();
			}
		}
		String subTitleSpan = null;
		if ((128 & flag) != 0) {
			Spanned fromHtml4 = Html.fromHtml(OfferUtils.stripHtmlTags(subTitle));
			if (fromHtml4 != null) {
				subTitleSpan = fromHtml4.toString();
			}
		}
		if (((flag & 3)) != 0) {
			// Each fallback fires only for a text whose present bit was not set, so no converted
			// text is overwritten.
			if (!hasLongDescription) {
				longDescriptionSpan = this.longDescriptionText.getResources().getString(R.string.empty_string);
			}
			if (!hasShortDescription) {
				shortDescriptionSpan = this.shortDescriptionText.getResources().getString(R.string.empty_string);
			}
			if (!hasSubTitle) {
				subTitleSpan = this.subTitleText.getResources().getString(R.string.empty_string);
			}
			if (!hasOfferTitle) {
				offerTitleSpan = this.offerTitleText.getResources().getString(R.string.empty_string);
			}
		}
		if ((3 & flag) != 0) {
			// The expiration date is written as read, without HTML conversion;
			// TextViewBindingAdapter.setText skips a view whose text is unchanged.
			TextViewBindingAdapter.setText(this.expirationDateText, expirationDate);
			TextViewBindingAdapter.setText(this.shortDescriptionText, shortDescriptionSpan);
			TextViewBindingAdapter.setText(this.subTitleText, subTitleSpan);
			TextViewBindingAdapter.setText(this.longDescriptionText, longDescriptionSpan);
			TextViewBindingAdapter.setText(this.offerTitleText, offerTitleSpan);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int flag, Object obj, int i) {
		switch (flag) {
		case 0:
			OfferDetailViewModel offerDetailViewModel = (OfferDetailViewModel) obj;
			// Only property id 0 sets bit 1; notifications for a specific property return false
			// and leave the texts as they are.
			if (i != 0) {
				return false;
			}
			synchronized (this) {
				this.dirtyFlags |= 1;
			}
			return true;
		default:
			return false;
		}
	}

	@Override
	public final boolean setVariable(int i, @Nullable Object obj) {
		// Any variable id other than 22 returns false; a non-null value of the wrong type for 22
		// fails the cast.
		if (22 == i) {
			setOfferDetailViewModel((OfferDetailViewModel) obj);
			return true;
		}
		return false;
	}
}
