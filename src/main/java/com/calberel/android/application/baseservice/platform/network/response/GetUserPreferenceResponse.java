/*
 * A service response that adds the user's preference list, read from the pref field, to the base
 * fields.
 */
package com.calberel.android.application.baseservice.platform.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUserPreferenceResponse extends BaseResponse
{

	@SerializedName("pref")
	private List<Object> prefernceList;

	public List<Object> getPrefernceList() {
	    return this.prefernceList;
	}
}
