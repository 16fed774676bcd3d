/*
 * Holds one turn step inside a route leg: its distance, duration, start and end points, travel
 * mode, encoded polyline and instruction text. Gson fills it from the directions JSON.
 */
package com.calberel.android.application.storelocator.platform.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MapDirectionSteps implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@SerializedName("distance")
	private DistanceAndDuration distance;
	
	@SerializedName("duration")
	private DistanceAndDuration duration;
	
	@SerializedName("start_location")
	private LocationPoint startLocation;
	
	@SerializedName("end_location")
	private LocationPoint endLocation;
	
	@SerializedName("travel_mode")
	private String travelMode;
	
	@SerializedName("polyline")
	private PolyLine polyLine;
	
	/**
	 * The instruction text comes from html_instructions, and getHtmlInstructions returns it
	 * unchanged, along with any markup it contains.
	 */
	@SerializedName("html_instructions")
	private String directionInstructions;
	
	public DistanceAndDuration getDistance() {
		return distance;
	}
	
	public DistanceAndDuration getDuration() {
		return duration;
	}
	
	public LocationPoint getEndLocation() {
		return endLocation;
	}
	
	public String getHtmlInstructions() {
		return directionInstructions;
	}
	
	public PolyLine getPolyLine() {
		return polyLine;
	}
	
	public LocationPoint getStartLocation() {
		return startLocation;
	}

	public String getTravelMode() {
		return travelMode;
	}

}
