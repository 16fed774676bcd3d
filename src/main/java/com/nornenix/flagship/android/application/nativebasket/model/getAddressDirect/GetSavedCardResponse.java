/*
 * Holds the list of saved cards that Gson reads from the JSON key "savedCard". The list stays
 * null, not empty, when that key is absent, so callers must check for null before looping over it.
 */
package com.nornenix.flagship.android.application.nativebasket.model.getAddressDirect;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetSavedCardResponse implements Serializable {

    @SerializedName("savedCard")
    private List<SavedCardItem> savedCardItem;

    public List<SavedCardItem> getSavedCardItem() {
        return savedCardItem;
    }

    public void setSavedCardItem(List<SavedCardItem> savedCardItem) {
        this.savedCardItem = savedCardItem;
    }
}
