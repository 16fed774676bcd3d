package com.belritra.datacapture.barcode

import pickstyle.StateValue

/**
 * The value of a pick state that has none set.
 */
internal object EmptyStateValue : StateValue
