package app.callbacks

import android.widget.EditText

import validation.Validator

/**
 * One object serving many callback interfaces. Each callback casts target and argument to the
 * types it expects, so a mismatched pair throws ClassCastException. kind picks the branch in
 * onError.
 */
class SwitchingCallback(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Validator.ErrorListener {

    // The other callbacks (a request scheduler, the Facebook app-events bootstrap, Firebase Remote
    // Config's fetch continuation, PayPal's dialog button, ExoPlayer's listener event, Airship's
    // permission request, the transport event store) were copies of those libraries' internal
    // code: the served libraries hold them and nothing in the app builds this class for them.

    /**
     * Kind 7 is the CVV field of payment.cvv.CvvPresenter: the validator's message shows on the
     * field, as the card form's own listeners do, and a null message clears it.
     */
    override fun onError(errorText: String?) {
        // Kind 6 and the other kinds went to entry and edit form presenters that the tree holds
        // nowhere and that no caller builds; they show the message on their field in the same way.
        (argument as EditText).error = errorText
    }
}
