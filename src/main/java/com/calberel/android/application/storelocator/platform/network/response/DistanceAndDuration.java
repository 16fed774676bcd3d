/*
 * Holds one distance or duration from the directions response: readable text under text and a
 * number under value, which is 0 when the key is missing.
 */
package com.calberel.android.application.storelocator.platform.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DistanceAndDuration implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@SerializedName("text")
	private String inText;
	
	@SerializedName("value")
	private int inValue;
	
	public String getText() {
		return inText;
	}
	
	public int getValue() {
		return inValue;
	}
}
