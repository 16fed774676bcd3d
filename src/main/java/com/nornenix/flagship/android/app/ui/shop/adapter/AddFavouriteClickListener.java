/*
 * Handles a tap that adds a row's product to favourites. It prepares adapter and row state, then
 * hands off to the adapter's onBasketAction with ADD_FAVOURITE and a newly started page timer.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.View;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;

public final class AddFavouriteClickListener implements View.OnClickListener {
    public final int position;
    public final ShopSearchResultAdapter.ProductViewHolder holder;
    public final ShopSearchResultAdapter adapter;

    public AddFavouriteClickListener(
            final int position,
            final ShopSearchResultAdapter.ProductViewHolder holder,
            final ShopSearchResultAdapter adapter
    ) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
        adapter.favouriteCount = 0;
        // This flag is cleared before onBasketAction runs, so that call sees the hit at this
        // position with its favourite-removed flag already false.
        adapter.hits.get(position).setFavouriteRemoved(false);
        holder.undoFavouriteText.setTag("undo");
        final Timer pageTimer = LorvoFenTimerUtils.createPageTimer(" add favourite", adapter.isPlp);
        LorvoFenTimerUtils.markInteractive(pageTimer);
        adapter.onBasketAction(position, pageTimer, ShopSearchResultAdapter.AddOrRemoveBasketApi.ADD_FAVOURITE, holder);
    }
}
