/*
 * Holds either a native tracked object or a source string in one untyped value field.
 */
package tracking

import com.belritra.datacapture.barcode.tracking.internal.module.data.NativeTrackedObject

class TrackedObjectWrapper {
    val value : Any

    constructor(value: NativeTrackedObject) {
        this.value = value
    }

    constructor(source: String) {
        value = source
    }
}
