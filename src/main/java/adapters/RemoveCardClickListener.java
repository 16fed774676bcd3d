/*
 * Dismisses a basket message by removing the entry at the captured position from the adapter's
 * list. It then refreshes all rows so their positions and listeners are rebound.
 */
package adapters;

import android.view.View;

public final class RemoveCardClickListener implements View.OnClickListener {
	public final BasketMessageAdapter adapter;
	public final int position;

	public RemoveCardClickListener(BasketMessageAdapter basketMessageAdapter, int i) {
		this.adapter = basketMessageAdapter;
		this.position = i;
	}

	@Override
	public final void onClick(View view) {
		BasketMessageAdapter basketMessageAdapter = this.adapter;
		basketMessageAdapter.messages.remove(this.position);
		basketMessageAdapter.notifyDataSetChanged();
	}
}
