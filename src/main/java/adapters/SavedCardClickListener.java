/*
 * Selects a saved-card row by storing its position in SavedCardsAdapter.selectedPosition. It then
 * refreshes all rows so that, on rebind, only that row gets the blue border.
 */
package adapters;

import android.view.View;

public final class SavedCardClickListener implements View.OnClickListener {
	public final SavedCardsAdapter adapter;
	public final int position;

	public SavedCardClickListener(SavedCardsAdapter savedCardsAdapter, int i) {
		this.adapter = savedCardsAdapter;
		this.position = i;
	}

	@Override
	public void onClick(View view) {
		int i = this.position;
		SavedCardsAdapter savedCardsAdapter = this.adapter;
		savedCardsAdapter.selectedPosition = i;
		savedCardsAdapter.notifyDataSetChanged();
	}
}
