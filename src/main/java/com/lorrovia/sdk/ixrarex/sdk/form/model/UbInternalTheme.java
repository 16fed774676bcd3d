package com.lorrovia.sdk.ixrarex.sdk.form.model;

/** The look of a feedback form that its views are styled from: text size and colours. */
public class UbInternalTheme {
    /** The text size in sp. */
    public float textSize = 14f;
    /** The colour of the text, as an ARGB int. */
    public int textColor = 0xFF000000;
    /** The colour of buttons and accents, as an ARGB int. */
    public int accentColor = 0xFF000000;
    /** The background colour, as an ARGB int. */
    public int backgroundColor = 0xFFFFFFFF;
}
