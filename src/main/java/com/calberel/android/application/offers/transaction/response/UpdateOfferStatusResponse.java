/*
 * Adds no fields or methods; everything comes from BaseResponse.
 */
package com.calberel.android.application.offers.transaction.response;

import com.nornenix.flagship.android.baseservice.platform.network.response.BaseResponse;

public class UpdateOfferStatusResponse extends BaseResponse {

}
