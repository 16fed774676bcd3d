/*
 * Top level of the directions response as parsed by Gson: a status string and a list of
 * MapDirectionRoutes. getStatus overrides the base response to return this class's own status
 * field, and toJson writes the object back out.
 */
package com.calberel.android.application.storelocator.platform.network.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.calberel.android.application.baseservice.platform.network.response.BaseResponse;

import java.util.List;

public class MapDirectionInfo extends BaseResponse {
	private static final long serialVersionUID = 1L;

	@SerializedName("status")
	private String status;

	@SerializedName("routes")
	private List<MapDirectionRoutes> routesList;

	public List<MapDirectionRoutes> getRoutesList() {
		return routesList;
	}

	@Override
	public String getStatus() {
		return status;
	}

	public String toJson() {
		return new Gson().toJson(this);
	}

}
