package com.mobile.calberel.preferredstore.model;

import java.io.Serializable;

/**
 * Holds a store's pharmacy, clinic and store hours, its service list, its highlights, a pharmacist
 * URL and one availability flag for each kind of hours. The constructor sets every field, getters
 * read them and there are no setters; the class is Serializable so it can be passed or stored as
 * one object.
 */
public class PreferredStoreHours implements Serializable {

	/**
	 * Serialized instances only deserialize while this value matches, so it must stay unchanged
	 * across compatible field changes.
	 */
	private static final long serialVersionUID = 6111124632481201549L;
	private String clinicHours;
	private String pharmacistUrl;
	private String pharmacyHours;
	private String storeHighlights;
	private String storeHours;
	private String storeService;
	private boolean isClinicHoursAvailable;
	private boolean isPharmacyHoursAvailable;
	private boolean isStoreHoursAvailable;

	/**
	 * The hours come in the order pharmacy, clinic, store, and the three flags follow in that same
	 * order, each flag pairing with the hours string in the same position.
	 */
	public PreferredStoreHours(String pharmacyTimings, String clinicTimings,
			String storeTimings, String serviceList, String storeHighlights,
			String pharmacistUrl, boolean isPharmacyTimingAvailable,
			boolean isClinicTimingAvailable, boolean isStoreTimignAvailable) {
		this.pharmacyHours = pharmacyTimings;
		this.clinicHours = clinicTimings;
		this.storeHours = storeTimings;
		this.storeService = serviceList;
		this.storeHighlights = storeHighlights;
		this.pharmacistUrl = pharmacistUrl;
		this.isPharmacyHoursAvailable = isPharmacyTimingAvailable;
		this.isClinicHoursAvailable = isClinicTimingAvailable;
		this.isStoreHoursAvailable = isStoreTimignAvailable;
	}

	public String getClinicHours() {
		return this.clinicHours;
	}

	public String getPharmacistUrl() {
		return this.pharmacistUrl;
	}

	public String getPharmacyHours() {
		return this.pharmacyHours;
	}

	public String getStoreHighlights() {
		return this.storeHighlights;
	}

	public String getStoreHours() {
		return this.storeHours;
	}

	public String getStoreService() {
		return this.storeService;
	}

	public boolean isClinicHoursAvailable() {
		return this.isClinicHoursAvailable;
	}

	public boolean isPharmacyHoursAvailable() {
		return this.isPharmacyHoursAvailable;
	}

	public boolean isStoreHoursAvailable() {
		return this.isStoreHoursAvailable;
	}
}
