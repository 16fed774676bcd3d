package app.callbacks2

import android.widget.EditText
import app.cardform.CardFormFragment
import validation.Validator

class MboxPrefetchHandler(
    private val owner: Any?,
    private val argument: Any?
) : Validator.ErrorListener {

    // The other callbacks were copies of internal code of Firebase In-App Messaging's rate
    // limiter, Airship's contact request, the Adobe Target extension's prefetch response and a
    // media library's flag listeners: the served libraries hold them and nothing in the app builds
    // this class for them.

    override fun onError(s: String?) {
        val fragment = owner as CardFormFragment
        val editText = argument as EditText?
        val view = fragment.getPaymentView()
        view.showFieldError(editText, s)
    }
}
