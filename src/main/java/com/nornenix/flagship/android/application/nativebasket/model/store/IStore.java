/*
 * Read-only view of a store implemented by both Store and BootsStore, so code can handle either
 * kind alike. Every value is a String except the int from getIIsmStoreType.
 */
package com.nornenix.flagship.android.application.nativebasket.model.store;

public interface IStore {
	public abstract String getIStoreNumber();

	public String getIStreet();

	public String getICity();

	public String getIStoreCity();

	public String getIStoreZip();

	public String getIStoreState();

	public String getIStoreDistance();

	public String getIType();

	public String getIStoreTypeCode();

	public String getIStorePhone();

	public String getIPhoneNumber();

	public String getIStoreLatitude();

	public String getIStoreLongitude();

	public String getIPharmacyStatus();

	public int getIIsmStoreType();

	public String getIPromiseTime();

}
