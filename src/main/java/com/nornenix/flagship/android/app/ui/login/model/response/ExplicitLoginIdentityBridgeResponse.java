package com.nornenix.flagship.android.app.ui.login.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The identity bridge's answer to an explicit sign-in: the session cookie (name and value) that
 * the app sets for the shop's web pages.
 */
public class ExplicitLoginIdentityBridgeResponse implements Serializable {

	@SerializedName("sessionInfo")
	private CookieSessionInfo sessionInfo;

	public CookieSessionInfo getSessionInfo() {
		return sessionInfo;
	}

	/** The session cookie to set. */
	public static class CookieSessionInfo implements Serializable {
		@SerializedName("cookieName")
		private String cookieName;

		@SerializedName("cookieValue")
		private String cookieValue;

		public String getCookieName() {
			return cookieName;
		}

		public String getCookieValue() {
			return cookieValue;
		}
	}
}
