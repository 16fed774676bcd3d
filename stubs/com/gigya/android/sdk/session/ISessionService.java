// Stand-in for the Gigya (SAP Customer Data Cloud) SDK's ISessionService (not served by any registry).
package com.gigya.android.sdk.session;

/** Holds the current session. */
public interface ISessionService {
    void setSession(SessionInfo session);

    SessionInfo getSession();

    void clear();
}
