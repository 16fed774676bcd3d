package com.lorrovia.sdk.ixrarex.utils;

/** Holder of the mood type that a form text view shows an image for. */
public final class i_2 {

    /** A mood that a form text view sets an image for. */
    public static final class a_2 {
    }
}
