// Stand-in for the Urban Airship (Airship) SDK's Permission (not served by any registry).
package com.urbanairship.permission;

/** The permissions the SDK asks for. */
public enum Permission { DISPLAY_NOTIFICATIONS, LOCATION }
