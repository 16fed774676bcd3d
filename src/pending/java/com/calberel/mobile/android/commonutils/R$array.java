/*
 * Holds integer resource IDs with type byte 0x03 for four array resources, and the class cannot be
 * instantiated.
 */
package com.calberel.mobile.android.commonutils;

public final class R$array {
    public static final int ub_element_mood_five = 0x7f0300bf;
    public static final int ub_element_mood_stars = 0x7f0300c0;
    public static final int ub_element_mood_three = 0x7f0300c1;
    public static final int ub_element_mood_two = 0x7f0300c2;

    private R$array() {
    }
}
