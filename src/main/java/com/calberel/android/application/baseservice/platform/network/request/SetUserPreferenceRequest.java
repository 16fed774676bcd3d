package com.calberel.android.application.baseservice.platform.network.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Set user preference request.
 */
public class SetUserPreferenceRequest extends DotComBaseRequest
{
	/**
	 * Device token
	 */
	@SerializedName("deviceToken")
	private String deviceToken;
	/**
	 * Rx preference details
	 */
	@SerializedName("rxPreference")
	private String rxPreference;
	
	/**
	 * OptIn flag
	 */
	@SerializedName("optInFlag")
	private String optInFlag;
	/**
	 * SetUserPreferenceRequest constructor.
	 */
	public SetUserPreferenceRequest(final String deviceToken, 
			final String rxPreference, final String optInFlag)
	{
		// transId is already set by the superclass initializer before these assignments run, so
		// every instance carries one.
		this.deviceToken = deviceToken;
		this.rxPreference = rxPreference;
		this.optInFlag = optInFlag;
	}
	
	/**
	 * Method to get optIn flag.
	 * @return String
	 */
	public String getOptInFlag() 
	{
		// Flags travel as strings, and no value format is checked here.
		return optInFlag;
	}
	
	/**
	 * Method to get rxPreference.
	 * @return String
	 */
	public String getRxPreference()
	{
		return rxPreference;
	}
	
	/**
	 * Method to set optInFlag.
	 */
	public void setOptInFlag(final String optInFlag) 
	{
		// These setters allow changes after construction. deviceToken and transId have no setters,
		// so they stay fixed.
		this.optInFlag = optInFlag;
	}
	
	/**
	 * Method to set rxPreference.
	 */
	public void setRxPreference(final String rxPreference)
	{
		this.rxPreference = rxPreference;
	}
	
	/**
	 * Method to convert this request in JSON format.
	 * @return String
	 */
	@Override
	public String toJson()
    {
        // Produces the same output as the inherited toJson, including the inherited transId.
        final Gson gson = new Gson();
        return gson.toJson(this);
    }
}
