/*
 * Receives the reply to a basket visit request: Gson fills socialProofList from the "socialProof"
 * key through the no-argument constructor, and there is no setter.
 */
package com.nornenix.flagship.android.application.nativebasket.model.taggstar;

import com.nornenix.flagship.android.app.ui.shop.model.TaggstarSocialProof;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BasketTaggStarVisitResponse implements Serializable {

    @SerializedName("socialProof")
    private List<TaggstarSocialProof> socialProofList;


    public BasketTaggStarVisitResponse() {
    }

    /**
     * Returns null when the reply has no "socialProof" key.
     */
    public List<TaggstarSocialProof> getSocialProofList() {
        return socialProofList;
    }
}
