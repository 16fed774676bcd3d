package com.belritra.datacapture.barcode

/**
 * The barcode find result list: the rows it shows ([rows], replaced through [showRows]) and whether it is
 * expanded ([expanded], set through [setExpanded]).
 */
class FindResultList {
    /** The rows in the order they are shown. */
    @JvmField
    var rows: List<FindResultRow> = emptyList()

    /** Whether the list is expanded. */
    @JvmField
    var expanded: Boolean = false

    /** Shows [rows] in place of the current rows. */
    fun showRows(rows: List<FindResultRow>) {
        this.rows = rows.toList()
    }

    /** Expands the list when [expanded] is true, and collapses it otherwise. */
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }
}
