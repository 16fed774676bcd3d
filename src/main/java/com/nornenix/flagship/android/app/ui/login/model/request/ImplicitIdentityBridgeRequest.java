/*
 * Holds a site id and a session expiration as a request body. toJson uses a default Gson, which
 * names keys after the fields, e.g. {"siteId":"a","sessionExpiration":3600}, and leaves siteId out
 * when it is null.
 */
package com.nornenix.flagship.android.app.ui.login.model.request;

import com.google.gson.Gson;

import java.io.Serializable;

public class ImplicitIdentityBridgeRequest implements Serializable {

	private String siteId;

	private long sessionExpiration;

	public ImplicitIdentityBridgeRequest(String siteId, long sessionExpiration) {
		this.siteId = siteId;
		this.sessionExpiration = sessionExpiration;
	}

	public String toJson() {
		Gson gson = new Gson();
		return gson.toJson(this);
	}
}
