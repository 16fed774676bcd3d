/*
 * Two constants, USER and TIMEOUT, each carrying a lowercase string fixed at construction and
 * returned by a().
 */
package com.belritra.datacapture.barcode;

public enum M8 {
    USER("user"),
    TIMEOUT("timeout");

    private final String a;

    M8(String value) {
        this.a = value;
    }

    public final String a() {
        return a;
    }
}
