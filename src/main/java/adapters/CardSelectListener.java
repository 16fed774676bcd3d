/*
 * Handles a tap on a card row. It stores the position as the adapter's selection and paints the
 * tapped holder as selected at once. If a selection callback is set, it passes the chosen
 * SavedCardItem to SelectCardDetailsActivity. Finally it refreshes the adapter so every other row
 * is rebound in the unselected style.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.application.nativebasket.model.getAddressDirect.SavedCardItem;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.SelectCardDetailsActivity;

public final class CardSelectListener implements View.OnClickListener {
	public final CardDetailsAdapter adapter;
	public final int position;
	public final RecyclerView.ViewHolder holder;

	public CardSelectListener(CardDetailsAdapter cardDetailsAdapter, int i, RecyclerView.ViewHolder cardViewHolder) {
		this.adapter = cardDetailsAdapter;
		this.position = i;
		this.holder = cardViewHolder;
	}

	@Override
	public final void onClick(View view) {
		CardDetailsAdapter cardDetailsAdapter = this.adapter;
		int i = this.position;
		RecyclerView.ViewHolder cardViewHolder = this.holder;
		cardDetailsAdapter.selectedPosition = i;
		CardDetailsAdapter.CardDetailsViewHolder cardViewHolder2 = (CardDetailsAdapter.CardDetailsViewHolder) cardViewHolder;
		cardViewHolder2.topLayout.setBackground(cardDetailsAdapter.activity.getResources().getDrawable(R.drawable.bg_blue_rectangle));
		cardViewHolder2.cardNumberText.setTextColor(cardDetailsAdapter.activity.getResources().getColor(R.color.accent_blue));
		cardViewHolder2.selectedIcon.setImageResource(R.drawable.check_payment_option);
		cardViewHolder2.selectedIcon.setVisibility(View.VISIBLE);
		CardDetailsAdapter.CardSelectionCallback cardSelectionCallback = cardDetailsAdapter.selectionCallback;
		if (cardSelectionCallback != null) {
			SavedCardItem savedCardItem = cardDetailsAdapter.cards.get(i);
			// The callback is unwrapped to reach the activity. The activity then shows
			// continueLayout, recolours continueCard and stores the tapped card as selectedCard.
			SelectCardDetailsActivity selectCardDetailsActivity = (SelectCardDetailsActivity) ((androidx.activity.result.CardBinListener) cardSelectionCallback).b;
			if (i != -1) {
				selectCardDetailsActivity.continueLayout.setVisibility(View.VISIBLE);
			}
			selectCardDetailsActivity.continueCard.setCardBackgroundColor(selectCardDetailsActivity.getResources().getColor(R.color.register_text_color));
			selectCardDetailsActivity.selectedCard = savedCardItem;
			// Any earlier error panel is hidden once a card is picked.
			selectCardDetailsActivity.errorLayout.setVisibility(View.GONE);
		}
		// Only the tapped holder was repainted above, so without this full refresh the previously
		// selected row would keep its blue style.
		cardDetailsAdapter.notifyDataSetChanged();
	}
}
