/*
 * Publishes one static privacy status constant, fixed at UNKNOWN, readable without an instance.
 */
package app.core2;

import com.adobe.marketing.mobile.MobilePrivacyStatus;

public final class PrivacyDefaults {

	public static final MobilePrivacyStatus defaultPrivacyStatus =
			MobilePrivacyStatus.UNKNOWN;
}
