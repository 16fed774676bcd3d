package com.lorrovia.sdk.ixrarex.sdk.form.model;

import com.lorrovia.sdk.ixrarex.sdk.page.model.PageModel;

import java.util.ArrayList;
import java.util.List;

/** A feedback form: its pages in the order they are shown; a validator applies answers to it. */
public class FormModel {
    /** The form's pages, in page order. */
    public final List<PageModel> pages = new ArrayList<>();
}
