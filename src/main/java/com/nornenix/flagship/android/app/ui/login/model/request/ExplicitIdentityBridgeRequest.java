/*
 * Holds a site id as a request body; toJson uses a default Gson, so a null siteId gives {} instead
 * of a null field.
 */
package com.nornenix.flagship.android.app.ui.login.model.request;

import com.google.gson.Gson;

import java.io.Serializable;

public class ExplicitIdentityBridgeRequest implements Serializable {

	private String siteId;

	public ExplicitIdentityBridgeRequest(String siteId) {
		this.siteId = siteId;
	}

	public String toJson() {
		Gson gson = new Gson();
		return gson.toJson(this);
	}
}
