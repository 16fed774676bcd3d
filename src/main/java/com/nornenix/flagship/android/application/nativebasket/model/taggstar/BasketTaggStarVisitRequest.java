/*
 * Holds the body of a basket visit request with three parts, basket, visitor and experience, each
 * filled through its setter and then turned into JSON by toJson. The annotations fix the JSON
 * keys, so renaming a Java field leaves the wire format unchanged.
 */
package com.nornenix.flagship.android.application.nativebasket.model.taggstar;

import com.nornenix.flagship.android.app.ui.shop.model.TaggstarExperience;
import com.nornenix.flagship.android.app.ui.shop.model.TaggstarVisitor;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasketTaggStarVisitRequest implements Serializable {

    @SerializedName("basket")
    private TaggStarBasket basket;

    @SerializedName("visitor")
    private TaggstarVisitor visitor;

    @SerializedName("experience")
    private TaggstarExperience experience;

    public BasketTaggStarVisitRequest() {
    }

    public TaggStarBasket getBasket() {
        return basket;
    }

    public TaggstarExperience getExperience() {
        return experience;
    }

    public TaggstarVisitor getVisitor() {
        return visitor;
    }

    public void setBasket(TaggStarBasket basket) {
        this.basket = basket;
    }

    public void setExperience(TaggstarExperience experience) {
        this.experience = experience;
    }

    public void setVisitor(TaggstarVisitor visitor) {
        this.visitor = visitor;
    }

    /**
     * A new Gson with default settings is made on each call, so a part left unset (null) is left
     * out of the JSON rather than written as null.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
