/*
 * Holds a parsed response with a page id, a list of placements, a list of error strings and a
 * status string.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VisitBeconPDPResponse implements Serializable {

	@SerializedName("page-uid")
	@Expose
	private Object pageUid;
	@SerializedName("placements")
	@Expose
	private List<Object> placements = null;
	@SerializedName("errors")
	@Expose
	private List<String> errors = null;
	@SerializedName("status")
	@Expose
	private String status;

	public List<String> getErrors() {
		return errors;
	}

	public void setErrors(List<String> errors) {
		this.errors = errors;
	}

	public Object getPageUid() {
		return pageUid;
	}

	public void setPageUid(Object pageUid) {
		this.pageUid = pageUid;
	}

	public List<Object> getPlacements() {
		return placements;
	}

	public void setPlacements(List<Object> placements) {
		this.placements = placements;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
