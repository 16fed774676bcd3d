/*
 * The parsed visit response: one result block under the result key and a list of per-product
 * social proof entries under socialProof.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TaggstarVisitResponse implements Serializable {

    /**
     * The field name is capitalized, so the setter assigns it without this. The annotation sets
     * the key.
     */
    @SerializedName("result")
    private TaggstarResult Taggstarresult;
    @SerializedName("socialProof")
    private List<TaggstarSocialProof> socialProofList;

    public List<TaggstarSocialProof> getSocialProofList() {
        return socialProofList;
    }

    public TaggstarResult getTaggstarresult() {
        return Taggstarresult;
    }

    public void setSocialProofList(List<TaggstarSocialProof> socialProofList) {
        this.socialProofList = socialProofList;
    }

    public void setTaggstarresult(TaggstarResult taggstarResult) {
        Taggstarresult = taggstarResult;
    }

}
