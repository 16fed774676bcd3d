// Stand-in for the Urban Airship (Airship) SDK's NotificationListener (not served by any registry).
package com.urbanairship.push;

/**
 * The listener for notifications that are posted, opened or dismissed. The app overrides none of the
 * SDK's callbacks, so the type has no methods.
 */
public interface NotificationListener {
}
