package com.zentero.mobile.connect.payment;

import androidx.annotation.NonNull;

/** The image of one payment brand: where it is loaded from. */
public final class ImageDetail {

    /** The image's address. */
    @NonNull
    public final String url;

    public ImageDetail(@NonNull String url) {
        this.url = url;
    }
}
