/*
 * Builds a visit request from an experience, a product and a visitor, then serialises itself to
 * JSON with Gson under the keys "experience", "product" and "visitor".
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PdpTaggstarVisitRequest implements Serializable {
    @SerializedName("experience")
    private TaggstarExperience experience;

    @SerializedName("product")
    private Product product;

    @SerializedName("visitor")
    private TaggstarVisitor visitor;

    public TaggstarExperience getExperience() {
        return experience;
    }

    public Product getProduct() {
        return product;
    }

    public TaggstarVisitor getVisitor() {
        return visitor;
    }

    public void setExperience(TaggstarExperience experience) {
        this.experience = experience;
    }

    /**
     * Takes only an id and wraps it in a new Product, replacing any earlier one. For example,
     * setProduct("42") serialises as "product":{"id":"42"}.
     */
    public void setProduct(String id) {
        Product product = new Product();
        product.setId(id);
        this.product = product;
    }

    public void setVisitor(TaggstarVisitor visitor) {
        this.visitor = visitor;
    }

    public String toJson(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * An inner class, created by setProduct with this request as its enclosing instance. Gson
     * skips that synthetic link to the outer object, so only id is written.
     */
    public class Product implements Serializable {

        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }
}
