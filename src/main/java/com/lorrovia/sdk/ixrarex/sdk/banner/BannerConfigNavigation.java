package com.lorrovia.sdk.ixrarex.sdk.banner;

/** A banner's navigation button: the text it shows and where it leads. */
public class BannerConfigNavigation {
    /** The button's text. */
    public String text;
    /** The address or screen the button opens. */
    public String target;
}
