// Stand-in for the Urban Airship (Airship) layout library's ViewType (not served by any registry).
package com.urbanairship.android.layout.property;

/** The kinds of layout views. */
public enum ViewType { CONTAINER, LINEAR_LAYOUT, SCROLL_LAYOUT, PAGER, LABEL, IMAGE_BUTTON, LABEL_BUTTON, MEDIA, UNKNOWN }
