/*
 * Enumerates three constants, NOT_USING_LIST, IN_LIST and NOT_IN_LIST, with no attached data.
 */
package com.belritra.datacapture.barcode;

public enum N7 {
    NOT_USING_LIST,
    IN_LIST,
    NOT_IN_LIST
}
