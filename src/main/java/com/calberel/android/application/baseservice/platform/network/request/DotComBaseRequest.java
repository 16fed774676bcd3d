package com.calberel.android.application.baseservice.platform.network.request;

import app.appstate.NetworkHelper;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * DotComBaseRequest class.
 */
public class DotComBaseRequest implements Serializable 
{
	/**
	 * Generating new Transaction Id for each request
	 */
	@SerializedName("transId")
	private String transactionId = String.valueOf(NetworkHelper.randomPositiveInt());
	
	/**
	 * Method for getting generated Transaction Id.
	 * @return String
	 */
	public String getTransactionId() 
	{
		// Every instance, including subclasses, gets its random id at construction. No setter
		// exists, so it never changes afterwards.
		return transactionId;
	}
	/**
	 * To get json form of this request.
	 * @return String
	 */
	public String toJson()
    {
        // toJson(this) serializes the runtime class, so a subclass's fields are included even
        // without an override.
        final Gson gson = new Gson();
        return gson.toJson(this);
    }
}
