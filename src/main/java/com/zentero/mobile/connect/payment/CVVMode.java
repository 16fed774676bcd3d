package com.zentero.mobile.connect.payment;

/** Whether a card brand asks for the security code: not at all, optionally, or always. */
public enum CVVMode {
    NONE,
    OPTIONAL,
    REQUIRED
}
