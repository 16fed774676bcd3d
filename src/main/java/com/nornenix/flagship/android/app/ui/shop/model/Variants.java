/*
 * Holds a product's variant data as mapped from JSON: a list of colours and two flags saying
 * whether colours and sizes exist.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Variants implements Serializable {

	@SerializedName("colours")
	@Expose
	private List<Object> colours = null;
	/**
	 * These are Boolean wrappers, so they stay null when their key is absent, and unboxing
	 * getHasColours() or getHasSizes() into a boolean then throws NullPointerException.
	 */
	@SerializedName("hasColours")
	@Expose
	private Boolean hasColours;
	@SerializedName("hasSizes")
	@Expose
	private Boolean hasSizes;

	public List<Object> getColours() {
		return colours;
	}

	public void setColours(List<Object> colours) {
		this.colours = colours;
	}

	public Boolean getHasColours() {
		return hasColours;
	}

	public void setHasColours(Boolean hasColours) {
		this.hasColours = hasColours;
	}

	public Boolean getHasSizes() {
		return hasSizes;
	}

	public void setHasSizes(Boolean hasSizes) {
		this.hasSizes = hasSizes;
	}

}
