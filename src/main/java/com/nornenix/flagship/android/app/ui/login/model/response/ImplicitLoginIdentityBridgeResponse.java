/*
 * Models a response holding session credentials and a server time, with @SerializedName mapping
 * the JSON keys sessionInfo and time onto the fields. MobileSessionInfo passes token, secret and
 * expiration straight to the SDK SessionInfo constructor.
 */
package com.nornenix.flagship.android.app.ui.login.model.response;

import com.gigya.android.sdk.session.SessionInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImplicitLoginIdentityBridgeResponse implements Serializable {

	@SerializedName("sessionInfo")
	private MobileSessionInfo mobileSessionInfo;

	/**
	 * The server time stays the raw string from the response and is not parsed here.
	 */
	@SerializedName("time")
	private String serverTime;


	public ImplicitLoginIdentityBridgeResponse(MobileSessionInfo mobileSessionInfo, String serverTime) {
		this.mobileSessionInfo = mobileSessionInfo;
		this.serverTime = serverTime;
	}


	public MobileSessionInfo getMobileSessionInfo() {
		return mobileSessionInfo;
	}

	public String getServerTime() {
		return serverTime;
	}

	/**
	 * Declared as a non-static inner class, so each instance is tied to an enclosing response
	 * instance.
	 */
	public class MobileSessionInfo extends SessionInfo implements Serializable {

		public MobileSessionInfo(String sessionToken, String sessionSecret, long expiration) {
			super(sessionToken, sessionSecret, expiration);
		}
	}
}
