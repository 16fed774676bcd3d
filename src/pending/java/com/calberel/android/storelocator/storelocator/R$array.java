/*
 * Holds integer resource IDs for four array resources, all with type byte 0x03 and entries 0x00bf
 * through 0x00c2.
 */
package com.calberel.android.storelocator.storelocator;

public final class R$array {
    public static final int ub_element_mood_five = 0x7f0300bf;
    public static final int ub_element_mood_stars = 0x7f0300c0;
    public static final int ub_element_mood_three = 0x7f0300c1;
    public static final int ub_element_mood_two = 0x7f0300c2;

    private R$array() {
    }
}
