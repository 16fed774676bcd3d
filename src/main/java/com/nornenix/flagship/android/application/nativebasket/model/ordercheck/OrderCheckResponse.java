/*
 * Empty BaseResponse subclass that adds no fields, so any parsed JSON can land only in inherited
 * members.
 */
package com.nornenix.flagship.android.application.nativebasket.model.ordercheck;

import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;

public class OrderCheckResponse extends BaseResponse {

    public OrderCheckResponse() {
        // Constructs an empty OrderCheckResponse
    }
}
