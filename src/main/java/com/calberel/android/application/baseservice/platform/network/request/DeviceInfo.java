/*
 * Gson-serializable description of the device: id, brand name, model, OS and app version under
 * short JSON keys, with toJson producing that object.
 */
package com.calberel.android.application.baseservice.platform.network.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Device information.
 */
public class DeviceInfo implements Serializable
{
	/**
	 * 	Device id.
	 */
	@SerializedName("id")
    private String id;
	
	/**
	 *  Brand name.
	 */
	@SerializedName("name")
	private String name;
	
	/**
	 * Model Details.
	 */
	@SerializedName("model")
	private String model;
	
	/**
	 * OS Version.
	 */
	@SerializedName("os")
	private String os;
	
	/**
	 * Application Version.
	 */
	@SerializedName("appver")
	private String appVer;
	
	/**
	 * DeviceInfo Constructor.
	 */
	public DeviceInfo(final String id,
			final String name, final String model, 
			final String os, final String appVer){
		this.id = id;
		this.name = name;
		this.model = model;
		// The OS is stored with a prefix, so an os of "13" becomes "android 13", the same prefix
		// BaseRequest uses for devinf. A null os yields "android null".
		this.os = "android " + os;
		this.appVer = appVer;
	}    
    
    /**
     * To JSON.
     *
     * @return String
     */
    public String toJson(){
    	
        final Gson gson = new Gson();
        return gson.toJson(this);
    	
    }
}
