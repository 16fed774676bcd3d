// Stand-in for the Urban Airship (Airship) SDK's PermissionStatus (not served by any registry).
package com.urbanairship.permission;

/** The state of an Android permission. */
public enum PermissionStatus { GRANTED, DENIED, NOT_DETERMINED }
