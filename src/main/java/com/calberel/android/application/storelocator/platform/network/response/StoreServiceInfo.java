/*
 * Gson maps a store's service lists onto six fields, one per category: health events, available
 * immunizations, immunizations, pharmacy, shop and web pickup. Each list holds ServiceInfo
 * entries, and a key missing from the response leaves its field null. The class is Serializable
 * with a fixed version id.
 */
package com.calberel.android.application.storelocator.platform.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Contains the service information of a store, such as pharmacy, immunization and shop services
 */
public class StoreServiceInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("healthEventServices")
	private List<ServiceInfo> healthEventServices;

	@SerializedName("immunizationAvailServices")
	private List<ServiceInfo> immunizationAvailableServices;

	@SerializedName("immunizationServices")
	private List<ServiceInfo> immunizationServices;

	@SerializedName("pharmacyServices")
	private List<ServiceInfo> pharmacyServices;

	@SerializedName("shopServices")
	private List<ServiceInfo> shopServices;

	@SerializedName("webpickupServices")
	private List<ServiceInfo> webpickupServices;
}
