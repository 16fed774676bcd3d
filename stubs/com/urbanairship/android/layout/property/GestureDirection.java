// Stand-in for the Urban Airship (Airship) layout library's GestureDirection (not served by any registry).
package com.urbanairship.android.layout.property;

/** The direction of a swipe on a pager. */
public enum GestureDirection { UP, DOWN }
