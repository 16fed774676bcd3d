/*
 * The top-level order detail: the main ExtOrderDetails, plus parcel and return data in
 * AdditionalOrderDetails.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class OrderDetailResponseModel  implements Serializable {

    public ExtOrderDetails extOrderDetails;
    public AdditionalOrderDetails additionalOrderDetails;
}
