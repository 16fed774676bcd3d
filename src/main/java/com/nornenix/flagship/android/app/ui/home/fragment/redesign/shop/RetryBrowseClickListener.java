/*
 * Dialog button listener that holds the arguments of an openBrandUrl call made while offline and
 * replays them on the same fragment, so each retry checks the network again and may show the
 * dialog again.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.content.DialogInterface;

import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;

import java.net.URL;

public final class RetryBrowseClickListener implements DialogInterface.OnClickListener {
    public final PopularBrandsFragment owner;
    public final URL url;
    public final boolean showHeader;
    public final String title;
    public final ShopSearchHits hit;

    public RetryBrowseClickListener(PopularBrandsFragment owner, URL url, boolean showHeader, String title, ShopSearchHits hit) {
        this.owner = owner;
        this.url = url;
        this.showHeader = showHeader;
        this.title = title;
        this.hit = hit;
    }

    /**
     * The button index is ignored; any click triggers the retry.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        owner.openBrandUrl(url, showHeader, title, hit);
    }
}
