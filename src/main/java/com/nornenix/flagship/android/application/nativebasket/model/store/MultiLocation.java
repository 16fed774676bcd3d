/*
 * Gson target for one extra search location whose city, county and state may arrive under either
 * of two key spellings. Each getter picks one value from its pair through getValue, so callers see
 * a single value whichever spelling the response used.
 */
package com.nornenix.flagship.android.application.nativebasket.model.store;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MultiLocation implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("stcty")
	private String stcty; /*- city*/

	@SerializedName("stcnty")
	private String stcnty; /*- County*/

	@SerializedName("city")
	private String storeCity;/*- city*/

	@SerializedName("state")
	private String storeState;/*- state*/

	@SerializedName("county")
	private String storeCounty;/*- county*/

	@SerializedName("stst")
	private String stst;/*- state*/

	public String getStoreCity() {
		return getValue(storeCity, stcty);
	}

	public String getStoreCounty() {
		return getValue(storeCounty, stcnty);
	}

	public String getStoreState() {
		return getValue(storeState, stst);
	}

	// *****************************************************
	// private methods
	// *****************************************************

	// Prefers the second value when it is non-empty, otherwise falls back to the first
	private String getValue(final String value_one, final String value_two) {
		// Example: storeCity "A" with stcty "B" gives "B"; with stcty "" or null it gives "A",
		// which may itself be null.
		String value_result = value_one;

		if ((value_two != null) && (value_two.length() > 0)) {
			value_result = value_two;
		}
		return value_result;
	}

}
