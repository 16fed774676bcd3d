/*
 * Builds the request for one store's details. The action and the app version go to the base
 * request, the store number goes under storeNo, and Gson serializes the whole object to JSON.
 */
package com.calberel.android.application.storelocator.platform.network.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.calberel.android.application.baseservice.platform.network.request.BaseRequest;

import java.security.SignatureException;

public class StoreDetailsRequest extends BaseRequest {
	private static final String ACTION = "storeServc";
	private static final long serialVersionUID = 1L;
	private static final String KEY_SEND = "Send";

	@SerializedName("storeNo")
	private String storeNumber;
	@SerializedName("send")
	private String send;

	public StoreDetailsRequest(String storeNumber, String appVersion) throws SignatureException {
		super(ACTION, appVersion);
		this.storeNumber = storeNumber;
		// send always carries the fixed value Send, since callers cannot pass or change it.
		this.send = KEY_SEND;
	}

	public String getStoreNumber()
	{
		return storeNumber;
	}

	@Override
	public String toJson() {
		return new Gson().toJson(this);
	}
}
