// Stand-in for the Gigya (SAP Customer Data Cloud) SDK's GigyaError (not served by any registry).
package com.gigya.android.sdk.network;

/** An error answer: a code, a message and the raw JSON data. */
public class GigyaError {
    /** Code used when the sign-in service cannot be reached. */
    public static final int UNAVAILABLE = 500026;

    private final int errorCode;
    private final String localizedMessage;
    private final String data;

    public GigyaError(int errorCode, String localizedMessage) {
        this(errorCode, localizedMessage, null);
    }

    public GigyaError(int errorCode, String localizedMessage, String data) {
        this.errorCode = errorCode;
        this.localizedMessage = localizedMessage;
        this.data = data != null ? data
                : "{\"errorCode\":" + errorCode + ",\"errorMessage\":" + org.json.JSONObject.quote(String.valueOf(localizedMessage)) + "}";
    }

    /** The error for a call the stand-in cannot serve. */
    public static GigyaError unavailable() {
        return new GigyaError(UNAVAILABLE, "The sign-in service is not available");
    }

    public int getErrorCode() { return errorCode; }

    public String getLocalizedMessage() { return localizedMessage; }

    public String getData() { return data; }

    @Override
    public String toString() { return data; }
}
