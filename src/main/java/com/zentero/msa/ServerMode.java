package com.zentero.msa;

/**
 * The payment server that checkout requests are built for and sent to: the test server or the
 * live one.
 */
public enum ServerMode {
    TEST,
    LIVE
}
