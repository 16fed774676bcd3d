// Stand-in for the Urban Airship (Airship) SDK's ChannelType (not served by any registry).
package com.urbanairship.contacts;

/** The kind of a contact channel. */
public enum ChannelType { OPEN, SMS, EMAIL }
