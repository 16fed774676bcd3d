package com.belritra.datacapture.barcode

/**
 * Owns the views of the item selection panel that the view-group handlers act on.
 */
internal class ItemSelectionStore
