/*
 * Gson type token for ArrayList of ShopSearchHits, used to read the stored favourite cache back as
 * a typed list.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ShopSearchHitListType extends TypeToken<ArrayList<ShopSearchHits>> {
    public ShopSearchHitListType() {
    }
}
