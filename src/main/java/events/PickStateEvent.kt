package events

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState

/**
 * A pick item whose state changed: the item's data and its new state.
 */
class PickStateEvent(val itemData: String, val state: BarcodePickState)
