// Stand-in for the Adobe Experience Platform SDK's MobilePrivacyStatus (not served by any registry).
package com.adobe.marketing.mobile;

/** Whether the user opted in to or out of data collection. */
public enum MobilePrivacyStatus {
    OPT_IN("optedin"), OPT_OUT("optedout"), UNKNOWN("optunknown");

    public final String value;

    MobilePrivacyStatus(String value) { this.value = value; }

    public String getValue() { return value; }

    /** The status with the given text value; UNKNOWN for any other. */
    public static MobilePrivacyStatus fromString(String text) {
        for (MobilePrivacyStatus s : values()) {
            if (s.value.equalsIgnoreCase(String.valueOf(text))) return s;
        }
        return UNKNOWN;
    }
}
