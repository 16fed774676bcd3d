/*
 * Holds one category of services for a store: the category name, store number, sequence number, a
 * service value and a list of service names. Gson fills all of these from the JSON, all as strings
 * except the list.
 */
package com.calberel.android.application.storelocator.platform.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Services implements Serializable {

	@SerializedName("categoryName")
	private String categoryName;
	
	@SerializedName("storeNum")
	private String storeNum;
	
	@SerializedName("seqNum")
	private String seqNum;
	
	@SerializedName("service")
	private String service;

	@SerializedName("serviceNames")
	private ArrayList<ServiceName> serviceNames;

	/**
	 * Each entry of serviceNames wraps a single service name string read from the key serviceName.
	 */
	public class ServiceName implements Serializable {
		@SerializedName("serviceName")
		private String serviceName;

		/**
		 * @return the serviceName
		 */
		public String getServiceName() {
			return serviceName;
		}

	}

	public String getCategoryName() {
		return categoryName;
	}
	
	public String getSeqNum() {
		return seqNum;
	}
	public String getService() {
		return service;
	}

	public List<ServiceName> getServiceNames() {
		return serviceNames;
	}
	
	public String getStoreNum() {
		return storeNum;
	}
}
