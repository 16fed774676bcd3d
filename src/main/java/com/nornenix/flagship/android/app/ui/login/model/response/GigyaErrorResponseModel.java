package com.nornenix.flagship.android.app.ui.login.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The body of a failed sign-in service call: its error code and message, and the account UID
 * that multi-factor steps continue with.
 */
public class GigyaErrorResponseModel implements Serializable {

	@SerializedName("errorCode")
	private int errorCode;

	@SerializedName("errorMessage")
	private String errorMessage;

	@SerializedName("errorDetails")
	private String errorDetails;

	@SerializedName("UID")
	private String UID;

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getErrorDetails() {
		return errorDetails;
	}

	public String getUID() {
		return UID;
	}
}
