// Stand-in for the Gigya (SAP Customer Data Cloud) SDK's GigyaApiResponse (not served by any registry).
package com.gigya.android.sdk.api;

import org.json.JSONObject;

/** An API answer, kept as its JSON text. */
public class GigyaApiResponse {
    private final String json;

    public GigyaApiResponse(String json) { this.json = json; }

    public String asJson() { return json; }

    /** The "time" field of the answer, or null. */
    public String getTime() {
        try {
            JSONObject o = new JSONObject(json);
            return o.has("time") ? o.getString("time") : null;
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    @Override
    public String toString() { return json; }
}
