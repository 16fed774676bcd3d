/*
 * Builds the body of a geolocation request. The action name and a signature value go to the base
 * request, and Gson writes this object to JSON with the parameter name under the key paramName.
 */
package com.calberel.android.application.storelocator.platform.network.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.calberel.android.application.baseservice.platform.network.request.BaseRequest;

import java.security.SignatureException;

public class GeoLocationServiceRequest extends BaseRequest {
	private static final String ACTION = "geolocation";

	@SerializedName("paramName")
	private String parameterName;

	public GeoLocationServiceRequest(String paramName, String signatureValue)
			throws SignatureException {
		super(ACTION, signatureValue);
		this.parameterName = paramName;
	}

	@Override
	public String toJson() {
		return new Gson().toJson(this);
	}
}
