package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;

/**
 * Response type of the image-set request. The reply is read as raw text by its callback, so no
 * field is parsed into this class.
 */
public class ImageResponse implements Serializable {
}
