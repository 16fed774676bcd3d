/*
 * Holds a session secret, token and expiry bound from the JSON keys sessionSecret, sessionToken
 * and expires_in. All three stay strings, so callers must parse expiresIn themselves.
 */
package com.nornenix.flagship.android.app.ui.login.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginSession implements Serializable {

	@SerializedName("sessionSecret")
	private String sessionSecret;
	@SerializedName("sessionToken")
	private String sessionToken;
	/**
	 * The JSON key expires_in differs from the field name, so only the annotation value fixes the
	 * mapping.
	 */
	@SerializedName("expires_in")
	private String expiresIn;

	public String getExpiresIn() {
		return expiresIn;
	}

	public String getSessionSecret() {
		return sessionSecret;
	}

	public String getSessionToken() {
		return sessionToken;
	}

	public void setExpiresIn(String expiresIn) {
		this.expiresIn = expiresIn;
	}

	public void setSessionSecret(String sessionSecret) {
		this.sessionSecret = sessionSecret;
	}

	public void setSessionToken(String sessionToken) {
		this.sessionToken = sessionToken;
	}
}
