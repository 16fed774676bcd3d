/*
 * Reads the store radius, kept as a string, from the key storeRadius of the geolocation response,
 * next to the base response fields.
 */
package com.calberel.android.application.storelocator.platform.network.response;

import com.google.gson.annotations.SerializedName;
import com.calberel.android.application.baseservice.platform.network.response.BaseResponse;

public class GeoLocationResponse extends BaseResponse{

	@SerializedName("storeRadius")
	private String radius;

	public String getRadius() {
		return radius;
	}
}
