package com.lorrovia.sdk.ixrarex.sdk.field.model;

import com.lorrovia.sdk.ixrarex.sdk.field.view.common.FieldType;

/** One field of a feedback form page. */
public class FieldModel {
    /** The kind of the field. */
    public FieldType g;

    public FieldModel(FieldType type) {
        this.g = type;
    }
}
