package com.calberel.android.application.baseservice.platform.network.request;

import app.appstate.NetworkHelper;
import com.adobe.marketing.mobile.util.AppConfig;

import android.os.Build;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.security.SignatureException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * BaseRequest used in service calls.
 */
public class BaseRequest implements Serializable
{
	/** View name of the service call. */
	private String view;
	
	/** 
	 * Transaction identification.
	 */
    @SerializedName("transId")
    private String transactionId = "";

    /** The API key. */
    private String apiKey;
    
	/** The device information. */
    @SerializedName("devinf")
    private String devinf;
    
	/** The application version. */
    @SerializedName("appver")
    private String applicationVersion;

    /** The API name. */
    @SerializedName("act")
    private String apiName;
    
    /** The affiliate id. */
    @SerializedName("affId")
    private String affiliateId;

    /** The authentication token. */
    @SerializedName("atkn")
    private String authenticationToken;
    
    /**
     * Base constructor.
     */
    public BaseRequest()
    {
        
    }
    
    /**
     * Instantiates a new request base.
     * 
     * @param api the api
     * @param appVer the app ver
     * @throws SignatureException the signature exception
     */
    public BaseRequest(final String api, final String appVer)
            throws SignatureException
    {
        // Falls back to the affiliate code of the settings (Calberel AffId) as the affiliate id.
        this(api, appVer, AppConfig.value("Calberel", "AffId"));
    }

    /**
     * Instantiates a new request base.
     * 
     * @param api the api
     * @param appVer the app ver
     * @param text the affiliate id
     * @throws SignatureException the signature exception
     */
    public BaseRequest(final String api, final String appVer,
            final String text) throws SignatureException
    {
        this();
        this.apiKey = AppConfig.value("Calberel", "ApiKey");
        // Must be set before generateAtkn, which reads affiliateId. Assigned later, the signed
        // text would start with "null+".
        this.affiliateId = text;
        this.devinf = getDeviceInfo();
        this.applicationVersion = appVer;
        this.apiName = api;
        // The token covers only affiliate id and API name. It is therefore identical for every
        // call with those two values, and transId is not part of it.
        this.authenticationToken = generateAtkn(api);
        // A fresh random id per request, replacing the "" default.
        this.transactionId = String.valueOf(NetworkHelper.randomPositiveInt());

        // Set View parameters
        if ("storeServc".equals(api)) {
            // Three API names map to special views. Every other api falls through to the default
            // below.
            this.view = "storeServicesJSON";
        } else if ("barcodeUPC".equals(api)) {
            this.view = "barcodeJSON";
        } else if ("deleteInbox".equals(api))
        {
        	// Empty rather than null, so Gson still sends "view":"" for this call.
        	this.view = "";
        }
        else {
            // Example: "appConfigV2" becomes "appConfigV2JSON".
            this.view = api + "JSON";
        }
    }
    
	/**
	 * Gets device information.
	 * 
	 * @return deviceInfo device information
	 */
    private String getDeviceInfo()
    {
        // Format is "android <release> <MANUFACTURER>-<model>". The manufacturer is upper-cased in
        // the default locale.
        final String deviceInfo = "android " + Build.VERSION.RELEASE + " "
                + Build.MANUFACTURER.toUpperCase() + "-" + Build.MODEL;
        // Capped at 30 characters: a 34-character string keeps only its first 30.
        return deviceInfo.length() > 30 ? deviceInfo.substring(0, 30)
                : deviceInfo;
    }
    
    /**
     * Generate atkn.
     * 
     * @param name
     *            the name
     * @return the string
     * @throws SignatureException
     *             the signature exception
     */
    public String generateAtkn(final String name) throws SignatureException
    {
        // Concatenate call-specific content with affId
        final String text = affiliateId + "+" + name;
        // The signed message is affiliateId + "+" + name, e.g. affiliate "ab" and api "x" give
        // "ab+x".
        final String apiCall = text;
        final String text2 = AppConfig.value("Calberel", "PrivateKey");
        String s = null;
        try
        {
            // Both getBytes calls use the platform default charset, so key and message bytes
            // depend on it for non-ASCII text.
            final SecretKeySpec signingKey = new SecretKeySpec(text2.getBytes(),
                    "HmacSHA1");
            Mac mac;
            mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);

            // Compute the HMAC atkn
            final byte[] cipherBytes = mac.doFinal(apiCall.getBytes());
            // Flag 0 is Base64.DEFAULT, which ends the output with a line break. The 20-byte
            // HMAC-SHA1 becomes 28 characters plus that break.
            s = Base64.encodeToString(cipherBytes, 0);
        } catch (final Exception e)
        {
            // Any failure, such as an unknown algorithm or bad key, is rethrown as
            // SignatureException. The cause's text goes into the message string.
            throw new SignatureException("Failed to generate HMAC : " + e);
        }
        // s is non-null here because every failure above has already thrown. The trim drops the
        // trailing line break.
        final String atkeny = s.trim();
        return atkeny;
    }
    
    /**
     * Gets act.
     * 
     * @return apiName
     */
	public String getAct()
	{
		return apiName;
	}
	
	/**
	 * Gets affid.
	 * 
	 * @return affiliateId
	 */
	public String getAffId()
	{
		return affiliateId;
	}
	
	/**
	 * Gets api key.
	 * 
	 * @return api key
	 */
	public String getApiKey() 
	{
		return apiKey;
	}
	
	/**
	 * Gets application version.
	 * 
	 * @return applicationVersion 
	 */
	public String getAppver()
	{
		return applicationVersion;
	}
	
	/**
	 * Gets view.
	 * 
	 * @return view
	 */
	public String getView()
	{
		return view;
	}
    
	/**
	 * Sets the device info.
	 * 
	 * @param deviceInfo the new device info
	 */
    public void setDeviceInfo(final String deviceInfo)
    {
    	// Replaces the constructor's value without its 30-character cap.
    	devinf = deviceInfo;
    }
    
    /**
     * Method to set service call view type.
     * 
     * @param view service call
     */
    public void setView(final String view)
    {
    	// Null removes view from the Gson output, while "" keeps it as an empty value.
    	this.view = view;
    }
	
    /**
     * To JSON.
     *
     * @return String
     */
    public String toJson()
    {
        // Annotated fields use their @SerializedName keys. view and apiKey, which have no
        // annotation, go out under their field names, and null fields are omitted.
        final Gson gson = new Gson();
        return gson.toJson(this);
    }
}
