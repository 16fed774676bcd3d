/*
 * Lists saved payment cards plus an "Add a new card" row and tracks which row is chosen.
 * onBindViewHolder styles each row as selected or unselected from selectedPosition, then fills it
 * according to its kind. A saved card gets the holder name, its masked last four digits, the
 * expiry and a brand logo loaded through Glide. The add row gets its label and a plus icon. Taps
 * go to CardSelectListener, which updates selectedPosition, informs the activity through
 * selectionCallback and refreshes every row.
 */
package adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.application.nativebasket.model.getAddressDirect.SavedCardDetails;
import com.nornenix.flagship.android.application.nativebasket.model.getAddressDirect.SavedCardItem;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CardExpiryFormatter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calberel.android.framework.font.FontTextView;

import java.util.ArrayList;

public final class CardDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final Activity activity;
	public ArrayList<SavedCardItem> cards;
	/**
	 * This stays null unless the owner assigns it. When it is null, CardSelectListener skips the
	 * activity update but still changes the selection.
	 */
	public CardSelectionCallback selectionCallback;
	/**
	 * Holds the adapter position of the chosen row, or -1 when no row is chosen, so no row is
	 * highlighted at first.
	 */
	public int selectedPosition = -1;

	public static final class CardDetailsViewHolder extends RecyclerView.ViewHolder {
		public final AppCompatImageView cardLogo;
		public final FontTextView cardNumberText;
		public final RelativeLayout dateMonthLayout;
		public final FontTextView dateMonthText;
		public final FontTextView holderNameText;
		public final AppCompatImageView selectedIcon;
		public final RelativeLayout topLayout;

		public CardDetailsViewHolder(View view) {
			super(view);
			this.topLayout = (RelativeLayout) view.findViewById(R.id.top_layout);
			this.dateMonthLayout = (RelativeLayout) view.findViewById(R.id.lyt_card_date_month_holder);
			this.cardLogo = (AppCompatImageView) view.findViewById(R.id.img_card_logo);
			this.selectedIcon = (AppCompatImageView) view.findViewById(R.id.img_card_selected);
			this.cardNumberText = (FontTextView) view.findViewById(R.id.tv_card_number_caption);
			this.dateMonthText = (FontTextView) view.findViewById(R.id.tv_date_month_caption);
			this.holderNameText = (FontTextView) view.findViewById(R.id.tv_holder_name);
		}
	}

	/**
	 * Declares no methods. CardSelectListener casts the assigned object to CardBinListener to
	 * reach the activity.
	 */
	public interface CardSelectionCallback {
	}

	public CardDetailsAdapter(Activity activity2, ArrayList<SavedCardItem> arrayList) {
		this.activity = activity2;
		this.cards = arrayList;
	}

	@Override
	public final int getItemCount() {
		return this.cards.size();
	}

	@Override
	public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder cardViewHolder, int i) {
		CardDetailsViewHolder cardViewHolder2 = (CardDetailsViewHolder) cardViewHolder;
		String paymentBrand = this.cards.get(i).getPaymentBrand();
		String brandUrl = this.cards.get(i).getBrandUrl();
		// The date row is reset here because the add-card branch hides it
		// and holders are recycled.
		cardViewHolder2.dateMonthLayout.setVisibility(View.VISIBLE);
		// A recycled holder would otherwise keep the previous card's name, so the name is cleared
		// for every row before it is filled.
		cardViewHolder2.holderNameText.setText("");
		int i2 = this.selectedPosition;
		Activity activity2 = this.activity;
		int i3 = R.color.register_text_color;
		int i4 = R.drawable.bg_grey_rectangle;
		// Both branches set every colour, background and clickable or focusable flag, because a
		// recycled holder may arrive in the opposite state. The item view stays unfocusable, while
		// topLayout takes both focus and clicks.
		if (i2 == i) {
			cardViewHolder2.selectedIcon.setImageResource(R.drawable.check_payment_option);
			cardViewHolder2.topLayout.setBackground(activity2.getResources().getDrawable(R.drawable.bg_blue_rectangle));
			cardViewHolder2.cardNumberText.setTextColor(activity2.getResources().getColor(R.color.accent_blue));
			cardViewHolder.itemView.setClickable(true);
			cardViewHolder.itemView.setFocusable(false);
			((CardDetailsViewHolder) cardViewHolder).topLayout.setClickable(true);
			((CardDetailsViewHolder) cardViewHolder).topLayout.setFocusable(true);
			((CardDetailsViewHolder) cardViewHolder).selectedIcon.setVisibility(View.VISIBLE);
		} else {
			cardViewHolder2.selectedIcon.setVisibility(View.GONE);
			cardViewHolder.itemView.setClickable(true);
			cardViewHolder.itemView.setFocusable(false);
			((CardDetailsViewHolder) cardViewHolder).topLayout.setClickable(true);
			((CardDetailsViewHolder) cardViewHolder).topLayout.setFocusable(true);
			((CardDetailsViewHolder) cardViewHolder).cardNumberText.setTextColor(activity2.getResources().getColor(i3));
			((CardDetailsViewHolder) cardViewHolder).topLayout.setBackground(activity2.getResources().getDrawable(i4));
		}
		// This test ignores case, but the else-if below does not. A label such as "add a new card"
		// therefore skips both card branches and only gets the empty-card logo from the final
		// else. A null brand is treated as a saved card.
		if (!"Add a new card".equalsIgnoreCase(paymentBrand)) {
			SavedCardDetails savedCardDetails = this.cards.get(i).getSavedCardDetails();
			// The holder name is set only when present; otherwise it stays empty from the reset
			// above.
			if (savedCardDetails != null && !TextUtils.isEmpty(savedCardDetails.getHolder())) {
				cardViewHolder2.holderNameText.setText(savedCardDetails.getHolder());
			}
			// Example: brand "Visa" with last four "1234" shows card_dots_string followed by "
			// 1234". The content description becomes "Visa card ending with 1234", which
			// CardDescriptionDelegate then reports as the node text.
			if (!(savedCardDetails == null || TextUtils.isEmpty(savedCardDetails.getLast4Digits()))) {
				FontTextView fontTextView = cardViewHolder2.cardNumberText;
				fontTextView.setText(activity2.getString(R.string.card_dots_string) + " " + savedCardDetails.getLast4Digits());
				cardViewHolder2.cardNumberText.setContentDescription(paymentBrand + " card ending with " + savedCardDetails.getLast4Digits());
				ViewCompat.setAccessibilityDelegate(cardViewHolder2.cardNumberText, new CardDescriptionDelegate(cardViewHolder));
			}
			// The expiry is written only when card details exist, formatted from the numeric month
			// and year. The logo request that follows runs for every saved card and shows the
			// default logo while loading and after a failure.
			if (savedCardDetails != null) {
				FontTextView fontTextView2 = cardViewHolder2.dateMonthText;
				int expiryMonth = savedCardDetails.getExpiryMonth();
				int expiryYear = savedCardDetails.getExpiryYear();
				fontTextView2.setText(CardExpiryFormatter.formatExpiry(expiryMonth, expiryYear));
			}
			((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(activity2)
					.load(brandUrl).placeholder(R.drawable.boots_logo_default))
					.error(com.nornenix.flagship.android.app.ui.shop.R.drawable.boots_logo_default))
					.diskCacheStrategy(DiskCacheStrategy.ALL)).into(cardViewHolder2.cardLogo);
		} else if (paymentBrand.equals("Add a new card")) {
			// The add row loads a fixed local drawable through Glide, with the same placeholder
			// and error fallbacks as a card logo.
			int i5 = R.drawable.empty_credit_payment_option;
			if (!TextUtils.isEmpty(paymentBrand)) {
				cardViewHolder2.cardNumberText.setText(paymentBrand);
			}
			cardViewHolder2.dateMonthLayout.setVisibility(View.GONE);
			// When the add row is the selected one, it keeps the check icon set above instead of
			// the plus icon.
			if (this.selectedPosition != i) {
				cardViewHolder2.selectedIcon.setImageResource(R.drawable.plus_btn);
			}
			cardViewHolder2.selectedIcon.setVisibility(View.VISIBLE);
			((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(activity2)
					.load(Integer.valueOf(i5)).placeholder(R.drawable.boots_logo_default))
					.error(com.nornenix.flagship.android.app.ui.shop.R.drawable.boots_logo_default))
					.diskCacheStrategy(DiskCacheStrategy.ALL)).into(cardViewHolder2.cardLogo);
		} else {
			((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(activity2)
					.load(Integer.valueOf(R.drawable.empty_credit_payment_option)).placeholder(R.drawable.boots_logo_default))
					.error(com.nornenix.flagship.android.app.ui.shop.R.drawable.boots_logo_default))
					.diskCacheStrategy(DiskCacheStrategy.ALL)).into(cardViewHolder2.cardLogo);
		}
		// Each bind creates a new listener that captures this position and holder, so a tap
		// selects the entry most recently bound to this holder.
		cardViewHolder2.topLayout.setOnClickListener(new CardSelectListener(this, i, cardViewHolder));
	}

	@Override
	@NonNull
	public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		return new CardDetailsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_card_details, (ViewGroup) null));
	}
}
