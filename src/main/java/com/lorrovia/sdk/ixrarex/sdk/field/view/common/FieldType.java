package com.lorrovia.sdk.ixrarex.sdk.field.view.common;

/** The kind of a field on a feedback form page. */
public enum FieldType {
    /** A field that holds a screenshot of the app. */
    SCREENSHOT
}
