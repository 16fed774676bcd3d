package com.belritra.datacapture.barcode

internal object EmptyAction : () -> Unit {

    /**
     * Does nothing. As a singleton, every slot that needs a no-op shares this one instance.
     */
    override fun invoke() { }

}
