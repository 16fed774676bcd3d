/*
 * Top-level reply of the recommendation call; Gson places the JSON "recommendations" object in a
 * BasketRecommendations, which holds the product list.
 */
package com.nornenix.flagship.android.application.nativebasket.model.recommended;

import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class BasketRecommendResponse extends BaseResponse {

    /**
     * Stays null when the reply has no "recommendations" key, so callers must check before reading
     * products.
     */
    @SerializedName("recommendations")
    private BasketRecommendations recommendations;

    public BasketRecommendations getRecommendations() {
        return recommendations;
    }

    public void setRecommendations(BasketRecommendations recommendations) {
        this.recommendations = recommendations;
    }
}
