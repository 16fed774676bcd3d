// Stand-in for the Gigya (SAP Customer Data Cloud) SDK's GigyaAccount (not served by any registry).
package com.gigya.android.sdk.account.models;

import com.gigya.android.sdk.session.SessionInfo;

/** An account as the sign-in service describes it; Gson fills the fields. */
public class GigyaAccount {
    private String UID;
    private Profile profile;
    private SessionInfo sessionInfo;

    public String getUID() { return UID; }

    public Profile getProfile() { return profile; }

    public SessionInfo getSessionInfo() { return sessionInfo; }

    /** The account's profile. */
    public static class Profile implements java.io.Serializable {
        private String firstName;
        private String lastName;
        private String email;
        private Integer birthYear;

        public String getFirstName() { return firstName; }

        public String getLastName() { return lastName; }

        public String getEmail() { return email; }

        public Integer getBirthYear() { return birthYear; }
    }
}
