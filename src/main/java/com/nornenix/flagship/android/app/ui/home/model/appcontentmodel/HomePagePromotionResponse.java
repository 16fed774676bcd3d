/*
 * Gson model reading only the "elements" key into PromotionElements, which declares no fields, so
 * none of that object's content is kept.
 */
package com.nornenix.flagship.android.app.ui.home.model.appcontentmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomePagePromotionResponse implements Serializable {
    @SerializedName("elements")
    public PromotionElements elements;

    public static final class PromotionElements {


    }
}
