package com.calberel.android.application.storelocator.platform.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A point of a route, as latitude and longitude in degrees.
 */
public class LocationPoint implements Serializable {
	private static final long serialVersionUID = 1L;

	@SerializedName("lat")
	private double latitude;

	@SerializedName("lng")
	private double longitude;

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}
}
