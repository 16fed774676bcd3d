package com.belritra.datacapture.barcode

/**
 * The barcode find result list: the rows it shows ([a], replaced through [b]) and whether it is
 * expanded ([e], set through [c]).
 */
class s6_2 {
    /** The rows in the order they are shown. */
    @JvmField
    var a: List<FindResultRow> = emptyList()

    /** Whether the list is expanded. */
    @JvmField
    var e: Boolean = false

    /** Shows [rows] in place of the current rows. */
    fun b(rows: List<FindResultRow>) {
        a = rows.toList()
    }

    /** Expands the list when [expanded] is true, and collapses it otherwise. */
    fun c(expanded: Boolean) {
        e = expanded
    }
}
