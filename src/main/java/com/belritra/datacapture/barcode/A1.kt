/*
 * FrameLayout whose children may draw beyond its bounds; its public list a starts empty and can be
 * reassigned from Java, and the companion constant b is zero.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class A1(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    var a: List<Any?>

    constructor(context: Context) : this(context, null, 0)

    init {
        clipChildren = false
        a = emptyList()
        ArrayDeque<Any>()
        ArrayDeque<Any>()
    }

    companion object {
        @JvmField
        val b = 0
    }
}
