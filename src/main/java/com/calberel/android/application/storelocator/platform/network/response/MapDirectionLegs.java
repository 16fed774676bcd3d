/*
 * Holds one leg of a route from the directions response: its distance and duration, its start and
 * end addresses and points, the via waypoints and the list of turn steps. Gson fills every field
 * from snake_case keys such as start_address, and the getters return them unchanged.
 */
package com.calberel.android.application.storelocator.platform.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MapDirectionLegs implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@SerializedName("distance")
	private DistanceAndDuration distance;
	
	@SerializedName("duration")
	private DistanceAndDuration duration;
	
	@SerializedName("end_address")
	private String endAddress;
	
	@SerializedName("start_address")
	private String startAddress;
	
	@SerializedName("start_location")
	private LocationPoint startLocation;
	
	@SerializedName("end_location")
	private LocationPoint endLocation;
	
	/**
	 * The key via_waypoint is stored in the field viaPoint, which is read through getViaPoint.
	 */
	@SerializedName("via_waypoint")
	private List<WayPoint> viaPoint;
	
	@SerializedName("steps")
	private List<MapDirectionSteps> steps;

	public DistanceAndDuration getDistance() {
		return distance;
	}

	public DistanceAndDuration getDuration() {
		return duration;
	}

	public String getEndAddress() {
		return endAddress;
	}

	public LocationPoint getEndLocation() {
		return endLocation;
	}

	public String getStartAddress() {
		return startAddress;
	}

	public LocationPoint getStartLocation() {
		return startLocation;
	}

	public List<MapDirectionSteps> getSteps() {
		return steps;
	}

	public List<WayPoint> getViaPoint() {
		return viaPoint;
	}
}
