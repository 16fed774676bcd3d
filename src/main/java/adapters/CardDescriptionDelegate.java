/*
 * Makes screen readers read a saved card's number row by its content description, for example
 * "Visa card ending with 1234", instead of the masked dots. The holder must be a
 * CardDetailsAdapter.CardDetailsViewHolder, or the cast fails.
 */
package adapters;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class CardDescriptionDelegate extends AccessibilityDelegateCompat {
	public final RecyclerView.ViewHolder holder;

	public CardDescriptionDelegate(RecyclerView.ViewHolder cardViewHolder) {
		this.holder = cardViewHolder;
	}

	@Override
	public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
		super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
		accessibilityNodeInfoCompat.setText(((CardDetailsAdapter.CardDetailsViewHolder) this.holder).cardNumberText.getContentDescription());
	}
}
