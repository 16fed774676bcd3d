/*
 * Copies the message and code of a NativeContextStatus into public fields at construction.
 */
package belritra.context

import com.belritra.datacapture.core.internal.sdk.common.NativeContextStatus

class NativeContextStatus2(status: NativeContextStatus) {
    @JvmField
    val message: String = status.message
    @JvmField
    val code: Int = status.code
}
