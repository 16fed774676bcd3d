/*
 * A dialog callback that closes whatever dialog handle it receives, every time.
 */
package com.belritra.datacapture.barcode

import dialogs.DialogHandle

internal class ConditionalCloseAction(private val visible: Boolean) : (DialogHandle) -> Unit {
    override fun invoke(dialog: DialogHandle) {
        dialog.close()
    }
}
