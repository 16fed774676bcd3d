package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.adapter.CardViewHolder;

import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.zentero.mobile.connect.payment.token.Card;
import com.zentero.mobile.connect.payment.token.Token;

/**
 * Shows saved payment tokens; selectedPosition -1 means no row is selected.
 */
public final class SavedCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CardViewHolder.CardPaymentListener {
	public final Context context;
	public final CardSelectionListener listener;
	/**
	 * The array starts empty and holds no tokens until a list is supplied.
	 */
	public Token[] tokens = new Token[0];
	public int selectedPosition = -1;

	public interface CardSelectionListener {
	}

	public SavedCardsAdapter(Context context2, CardSelectionListener cardSelectionListener) {
		this.context = context2;
		this.listener = cardSelectionListener;
	}

	/** Shows the given stored cards, one row each; the caller then notifies the change. */
	public final void setTokenList(Token[] tokenList) {
		this.tokens = tokenList;
	}

	@Override
	public final int getItemCount() {
		// Row count is the array length, not the number of non-null tokens, so there are no rows
		// by default.
		return this.tokens.length;
	}

	@Override
	public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder cardViewHolder, int i) {
		CardViewHolder cardViewHolder2 = (CardViewHolder) cardViewHolder;
		Token token = this.tokens[i];
		cardViewHolder2.getClass();
		// Null slots skip the text fields; only the selection background is applied to them.
		if (token != null) {
			Card card = token.c;
			// A fixed masked prefix is followed by the card field.
			cardViewHolder2.maskedCardNumber.setText("**** **** **** " + card.b);
			cardViewHolder2.cardBrand.setText(token.b);
			cardViewHolder2.cardExpDate.setText(card.d);
			cardViewHolder2.cardHolderName.setText(card.a);
		}
		// The background is set on every bind because holders are recycled and would keep a stale
		// highlight.
		if (this.selectedPosition == i) {
			cardViewHolder2.itemView.setBackground(this.context.getDrawable(R.drawable.rectangle_blue_border));
		} else {
			cardViewHolder2.itemView.setBackground(this.context.getDrawable(R.drawable.rectangle_border_shop_landing));
		}
		cardViewHolder2.itemView.setOnClickListener(new SavedCardClickListener(this, i));
	}

	@Override
	@NonNull
	public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		// Passing the parent with attachToRoot false keeps the item's layout params; RecyclerView
		// attaches the view itself.
		return new CardViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_saved_cards, viewGroup, false), this);
	}
}
