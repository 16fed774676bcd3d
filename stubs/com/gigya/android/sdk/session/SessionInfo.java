// Stand-in for the Gigya (SAP Customer Data Cloud) SDK's SessionInfo (not served by any registry).
package com.gigya.android.sdk.session;

/** A sign-in session: token, secret and expiry (seconds, 0 = none). */
public class SessionInfo {
    private final String sessionToken;
    private final String sessionSecret;
    private final long expirationTime;
    private final long createdMillis = System.currentTimeMillis();

    public SessionInfo(String sessionToken, String sessionSecret, long expirationTime) {
        this.sessionToken = sessionToken;
        this.sessionSecret = sessionSecret;
        this.expirationTime = expirationTime;
    }

    public String getSessionToken() { return sessionToken; }

    public String getSessionSecret() { return sessionSecret; }

    public long getExpirationTime() { return expirationTime; }

    /** true when it has a token and secret and has not expired. */
    public boolean isValid() {
        if (sessionToken == null || sessionSecret == null) return false;
        return expirationTime <= 0 || System.currentTimeMillis() < createdMillis + expirationTime * 1000L;
    }
}
