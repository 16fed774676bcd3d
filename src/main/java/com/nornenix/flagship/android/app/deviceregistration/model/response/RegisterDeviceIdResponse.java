/*
 * Extends BaseResponse with a deviceId that this class exposes only through a getter.
 */
package com.nornenix.flagship.android.app.deviceregistration.model.response;

import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;

public class RegisterDeviceIdResponse extends BaseResponse {
    private String deviceId;

    public String getDeviceId() {
        return this.deviceId;
    }
}
