package com.calberel.android.application.storelocator.platform.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One route. Legs run in the order received, and any missing key leaves its field null.
 */
public class MapDirectionRoutes implements Serializable {
	private static final long serialVersionUID = 1L;

	@SerializedName("bounds")
	private Bounds bounds;

	@SerializedName("copyrights")
	private String copyrights;

	@SerializedName("legs")
	private List<MapDirectionLegs> legs;

	/**
	 * The whole route's line as a single encoded string.
	 */
	@SerializedName("overview_polyline")
	private PolyLine overViewPolyLine;

	@SerializedName("summary")
	private String summary;

	@SerializedName("waypoint_order")
	private List<WayPointOrder> wayPointOrder;

	public Bounds getBounds() {
		return bounds;
	}

	public String getCopyrights() {
		return copyrights;
	}

	public List<MapDirectionLegs> getLegs() {
		return legs;
	}

	public PolyLine getOverViewPolyLine() {
		return overViewPolyLine;
	}

	public String getSummary() {
		return summary;
	}

	public List<WayPointOrder> getWayPointOrder() {
		return wayPointOrder;
	}
}
