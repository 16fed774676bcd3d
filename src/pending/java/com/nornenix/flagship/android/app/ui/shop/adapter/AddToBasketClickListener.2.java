package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.view.View;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;

/**
 * Starts a fresh timer on each tap and marks it interactive at once. addToBasket is responsible
 * for ending it on the paths it takes.
 */
public final class AddToBasketClickListener implements View.OnClickListener {
    private final int position;
    private final SearchResultAdapter.HitViewHolder hitHolder;
    private final SearchResultAdapter adapter;

    public AddToBasketClickListener(int position, SearchResultAdapter.HitViewHolder hitHolder,SearchResultAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.hitHolder = hitHolder;
    }

    @Override
    public void onClick(View v) {
        Timer mShopSspAddToBasket = LorvoFenTimerUtils.startTimer("Ntv SSP add to basket");
        LorvoFenTimerUtils.markInteractive(mShopSspAddToBasket);
        SearchResultAdapter.addToBasket(adapter,position, hitHolder, mShopSspAddToBasket);
    }

}
