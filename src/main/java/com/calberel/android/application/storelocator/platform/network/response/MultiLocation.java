/*
 * Holds one location whose city, county and state may each arrive under two different keys. Each
 * getter passes both fields to getValue, which prefers the short-key field (stcty, stcnty or stst)
 * when it is non-empty and otherwise returns the other field.
 */
package com.calberel.android.application.storelocator.platform.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MultiLocation implements Serializable {

		private static final long serialVersionUID = 1L;

		@SerializedName("city")
		private String storeCity;
		
		@SerializedName("stcty")
		private String stcty;
		
		@SerializedName("state")
		private String storeState;
		
		@SerializedName("stst")
		private String stst;
		
		@SerializedName("stcnty")
		private String stcnty;
		
		/**
		 * Returns value2 when it is non-null and non-empty, and value1 otherwise. For example,
		 * ("A", "B") yields "B", while ("A", "") and ("A", null) yield "A".
		 */
		private String getValue(String value1,String value2) 
		{
			if(value2 != null && value2.length() > 0)
				value1 = value2;

			return value1;
		}

		@SerializedName("county")
		private String storeCounty;

		/**
		 * @return storeCity details.
		 */
		public String getStoreCity() {
			return getValue(storeCity,stcty);
		}

		/**
		 * @return storeCounty details.
		 */
		public String getStoreCounty() {
			return getValue(storeCounty,stcnty);
		}

		/**
		 * @return storeState details.
		 */
		public String getStoreState() {
			return getValue(storeState,stst);
		}
}
