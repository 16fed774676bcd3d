/*
 * Holds the origin, destination and travel mode for a directions lookup and turns them into a flat
 * map of query parameters. Units and sensor are fixed by the only constructor and have no setters,
 * so toParam always yields the same five keys.
 */
package com.calberel.android.application.storelocator.platform.network.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MapDirectionRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	@SerializedName("origin")
	private String origin;

	@SerializedName("destination")
	private String destination;
	
	@SerializedName("mode")
	private String mode;
	
	@SerializedName("units")
	private String units;
	
	@SerializedName("sensor")
	private String sensor;
	
	public MapDirectionRequest(String origin, String destination, String mode) {
		this.origin = origin;
		this.destination = destination;
		this.mode = mode;
		// Units are always metric and sensor always the string false, because nothing else assigns
		// these fields.
		this.units = "metric";
		this.sensor = "false";
	}

	
	public String getDestination() {
		return destination;
	}

	public String getMode() {
		return mode;
	}

	public String getSensor() {
		return sensor;
	}

	public String getSource() {
		return origin;
	}

	public String getUnits() {
		return units;
	}

	/**
	 * @return object value in Map<Key,Values>.
	 */
	public Map<String, String> toParam() 
	{
		Map<String, String> param = new HashMap<String, String>();
		// Keys match the SerializedName values of the fields. A null field becomes a null value in
		// the HashMap, which still keeps its key.
		param.put("origin", getSource());
		param.put("destination", getDestination());
		param.put("mode", getMode());
		param.put("units", getUnits());
		param.put("sensor", getSensor());
		return param;
	}

}
