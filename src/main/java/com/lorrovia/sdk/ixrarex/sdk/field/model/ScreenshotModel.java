package com.lorrovia.sdk.ixrarex.sdk.field.model;

import com.lorrovia.sdk.ixrarex.sdk.field.view.common.FieldType;

/** A feedback form field that holds a screenshot. */
public class ScreenshotModel extends FieldModel {

    public ScreenshotModel() {
        super(FieldType.SCREENSHOT);
    }
}
