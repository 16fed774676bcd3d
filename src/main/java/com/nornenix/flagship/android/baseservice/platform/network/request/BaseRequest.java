/*
 * Base class for outgoing request bodies. Each constructor fills a per-instance header map with an
 * authentication value, an affiliate id, a device string, the app version and a random transaction
 * id. toJson then serialises the object's non-transient fields with Gson as the body. The device
 * string is built once and cached in a static field that every instance shares.
 */
package com.nornenix.flagship.android.baseservice.platform.network.request;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class BaseRequest implements Serializable {

    @SerializedName("deviceType")
    private String deviceType;

    private String deviceInfo;

    /**
     * Authenticates through the API-key header. nextInt(Integer.MAX_VALUE - 1) yields 0 to
     * 2147483645, which is sent as decimal text.
     */
    public BaseRequest(String bootsAppOfferOrStoreLocatorApiKey, String affiliateId, String appVersion) {
        deviceType = "1";
        headerMap.put("Boots-API-Key", bootsAppOfferOrStoreLocatorApiKey);
        headerMap.put("X-Boots-AffId", affiliateId);
        headerMap.put("X-Boots-DevInf", initializeDeviceInfo());
        headerMap.put("X-Boots-AppVer", appVersion);
        headerMap.put("X-Boots-TransId", new Random().nextInt(Integer.MAX_VALUE - 1) + "");
    }


    /**
     * Puts the passed value into the Authorization header instead of the API-key header. The
     * transaction id comes from SecureRandom over the same 0 to 2147483645 range.
     */
    public BaseRequest(String idps, String timeStamp, String affiliateId, String appVersion) {
        deviceType = "1";
        headerMap.put("Authorization", idps);
        headerMap.put("X-Boots-AffId", affiliateId);
        headerMap.put("X-Boots-DevInf", initializeDeviceInfo());
        headerMap.put("X-Boots-AppVer", appVersion);
        SecureRandom random = new SecureRandom();
        headerMap.put("X-Boots-TransId", random.nextInt(Integer.MAX_VALUE - 1) + "");
    }

    //Device Information: X-Boots-DevInf= "android <os version> <MANUFACTURER>-<model>", at most 30 characters
    private static String DEV_INFO = "";

    /**
     * The string is built only while the cache is empty, so the first caller fixes it for the
     * whole process. For example, release 14 with a 12-letter manufacturer and a 15-letter model
     * gives 7+1+2+1+12+1+15 = 39 characters, which is cut to the first 30.
     */
    public static String initializeDeviceInfo() {
        if (DEV_INFO.equals("")) {
            DEV_INFO = "android" + " " + Build.VERSION.RELEASE + " " + Build.MANUFACTURER.toUpperCase() + "-" + Build.MODEL;
            if (DEV_INFO.length() > 30) {
                DEV_INFO = DEV_INFO.substring(0, 30);
            }
        }

        return DEV_INFO;
    }

    /**
     * Field initialisers run before constructor bodies, so the map already exists when the
     * constructors fill it. Being transient keeps it out of both the Gson output and Java
     * serialisation.
     */
    private transient Map<String, String> headerMap = new HashMap<>();

    public Map getHeaderMap() {
        return headerMap;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
    public String toJson() {
        Gson json = new Gson();
        return json.toJson(this);
    }
}
