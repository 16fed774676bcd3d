// Stand-in for the Urban Airship (Airship) layout library's GestureLocation (not served by any registry).
package com.urbanairship.android.layout.property;

/** Where on a pager a tap landed. */
public enum GestureLocation { TOP, BOTTOM, LEFT, RIGHT, START, END, ANY }
