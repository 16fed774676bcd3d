package com.zentero.mobile.connect.payment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/** The answer to a request for payment brand images: each brand's image, by brand name. */
public final class ImagesRequest {

    /** The images by brand name, or null when none came. */
    @Nullable
    public final Map<String, ImageDetail> a;

    public ImagesRequest(@Nullable Map<String, ImageDetail> images) {
        this.a = images;
    }
}
