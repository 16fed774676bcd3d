/*
 * Holds the encoded points string of a route or step polyline, read by Gson from the key points
 * and returned without decoding.
 */
package com.calberel.android.application.storelocator.platform.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PolyLine implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@SerializedName("points")
	private String points;
	
	public String getPoints() {
		return points;
	}
}
