/*
 * Adds nothing to BaseResponse; it gives the channel-id update call its own response type.
 */
package com.nornenix.flagship.android.app.deviceregistration.model.response;

import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;

public class UpdateChannelIdResponse extends BaseResponse {

    public UpdateChannelIdResponse() {
    }

}
