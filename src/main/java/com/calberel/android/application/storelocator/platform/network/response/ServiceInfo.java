/*
 * Holds a service name and its availability flag, both as strings, read by Gson from the keys
 * srvName and isAvailable.
 */
package com.calberel.android.application.storelocator.platform.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceInfo implements Serializable {

		private static final long serialVersionUID = 1L;

		@SerializedName("srvName")
		private String serviceName;
		@SerializedName("isAvailable")
		private String isAvailable;
}
