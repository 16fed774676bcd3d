// Stand-in for the Urban Airship (Airship) SDK's InAppMessageManager (not served by any registry).
package com.urbanairship.iam;

/** The in-app message manager: no message is fetched or shown. */
public class InAppMessageManager {
}
