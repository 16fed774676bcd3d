package com.alrovan.ipworks3ds.sdk.customization;

/** The look of the 3-D Secure challenge screen; the label types its label customization is keyed by. */
public final class UiCustomization {

    private UiCustomization() {
    }

    /** The labels of the challenge screen: the header, the title, the body text, the footer and the button text. */
    public enum LabelType {
        HEADER,
        TITLE,
        BODY,
        FOOTER,
        BUTTON
    }
}
