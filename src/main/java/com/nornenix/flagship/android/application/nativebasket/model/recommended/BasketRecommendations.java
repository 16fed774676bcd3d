/*
 * Middle layer of the recommendation reply: it carries the list of BasketRecommendedProducts that
 * Gson reads from the JSON "recommendedProducts" array.
 */
package com.nornenix.flagship.android.application.nativebasket.model.recommended;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BasketRecommendations implements Serializable {

    /**
     * Null when the key is absent and empty when the array is empty, so callers need to handle
     * both cases.
     */
    @SerializedName("recommendedProducts")
    private List<BasketRecommendedProducts> recommendedProducts;

    public List<BasketRecommendedProducts> getRecommendedProducts() {
        return recommendedProducts;
    }

    public void setRecommendedProducts(List<BasketRecommendedProducts> recommendedProducts) {
        this.recommendedProducts = recommendedProducts;
    }

}
