package com.belritra.datacapture.barcode

/**
 * Whether a count is checked against a capture list.
 */
enum class ListFilterMode {
    NOT_USING_LIST,
    USING_LIST
}
