/*
 * Holds a timestamp, an item list and a snapshot list; invoke reads ViewSizeDefaults.DEFAULT_SIZE
 * and then throws NullPointerException instead of returning.
 */
package com.belritra.datacapture.barcode

internal class ListSnapshotSupplier(
    viewSizeDefaults: ViewSizeDefaults?,
    private val timestamp: Long,
    private val items: List<Any?>,
    snapshot: ArrayList<Any?>
) : () -> Any? {

    private val snapshot: List<Any?> = snapshot

    private var viewSizeDefaults: ViewSizeDefaults? = null

    override fun invoke(): Any? {
        ViewSizeDefaults.DEFAULT_SIZE
        throw NullPointerException()
    }
}
