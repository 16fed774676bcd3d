package com.lorrovia.sdk.ixrarex.sdk.page.model;

import com.lorrovia.sdk.ixrarex.sdk.field.model.FieldModel;

import java.util.ArrayList;
import java.util.List;

/** One page of a feedback form: its fields in the order they are shown. */
public class PageModel {
    /** The page's fields, in page order. */
    public List<FieldModel> a = new ArrayList<>();
}
