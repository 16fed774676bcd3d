/*
 * Gson model reading only the "elements" key into FavouriteElements, which declares no fields, so
 * none of that object's content is kept.
 */
package com.nornenix.flagship.android.app.ui.home.model.appcontentmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomePageFavouriteAEMModel implements Serializable {
    @SerializedName("elements")
    public FavouriteElements elements;

    public static final class FavouriteElements {


    }
}
