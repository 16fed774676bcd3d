/*
 * Keeps two optional ProductInfoData values and returns whichever one is set, checking ukData
 * first.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

public class Wcs {

	private ProductInfoData ukData;

	private ProductInfoData roiData;

	/**
	 * When both are set, ukData wins; when neither is set, callers get null.
	 */
	public ProductInfoData getData() {
		if (ukData != null) {
			return ukData;
		} else if (roiData != null) {
			return roiData;
		}
		return null;
	}

	public void setRoiData(ProductInfoData roiData) {
		this.roiData = roiData;
	}

	public void setUkData(ProductInfoData ukData) {
		this.ukData = ukData;
	}
}
