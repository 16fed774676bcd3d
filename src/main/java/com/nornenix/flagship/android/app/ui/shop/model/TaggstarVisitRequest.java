/*
 * Builds the body of a visit request from a visitor, an experience, a category string and a list
 * of product strings. toJson serializes it with a default Gson, and fields left unset stay null
 * and are omitted.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TaggstarVisitRequest implements Serializable{

    @SerializedName("visitor")
    private TaggstarVisitor visitor;
    @SerializedName("experience")
    private TaggstarExperience experience;
    @SerializedName("category")
    private String category;
    /**
     * Plain strings rather than product objects, so the JSON carries them as a simple array.
     */
    @SerializedName("products")
    private List<String> products;

    public String getCategory() {
        return category;
    }

    public TaggstarExperience getExperience() {
        return experience;
    }

    public List<String> getProducts() {
        return products;
    }

    public TaggstarVisitor getVisitor() {
        return visitor;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setExperience(TaggstarExperience experience) {
        this.experience = experience;
    }

    public void setProducts(List<String> products) {
        this.products = products;
    }

    public void setVisitor(TaggstarVisitor visitor) {
        this.visitor = visitor;
    }

    /**
     * Creates a new Gson per call with HTML escaping on, so < or & in the category or product
     * strings become unicode escapes.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

}
