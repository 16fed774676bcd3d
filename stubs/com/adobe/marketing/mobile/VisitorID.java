// Stand-in for the Adobe Experience Platform SDK's VisitorID (not served by any registry).
package com.adobe.marketing.mobile;

/** A customer identifier with its origin, type and authentication state. */
public final class VisitorID {
    /** id */
    public final String b;
    /** origin */
    public final String c;
    /** type */
    public final String d;
    /** authentication state */
    public final AuthenticationState e;

    public VisitorID(String origin, String type, String id, AuthenticationState state) {
        this.c = origin;
        this.d = type;
        this.b = id;
        this.e = state;
    }

    /** How the identified user is signed in. */
    public enum AuthenticationState {
        UNKNOWN(0), AUTHENTICATED(1), LOGGED_OUT(2);

        public final int value;

        AuthenticationState(int value) { this.value = value; }

        public int getValue() { return value; }

        /** The state with the given value; UNKNOWN for any other. */
        public static AuthenticationState fromInteger(int value) {
            for (AuthenticationState s : values()) {
                if (s.value == value) return s;
            }
            return UNKNOWN;
        }
    }
}
