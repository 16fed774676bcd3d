package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.view.View;

import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;

/**
 * Told when a promotion banner item is tapped, with the item and the tapped view.
 */
public interface PromoItemClickListener {
    void onItemClick(AEMElementRoot.AEMElementChild item, View view);
}
