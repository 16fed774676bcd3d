package app.callbacks2

import android.widget.EditText
import validation.Validator

/**
 * One adapter serves several callback interfaces. Each method casts owner and argument to the
 * types its callback expects, so building it with the wrong pair throws ClassCastException only
 * when that callback fires.
 */
class CallbackAdapter(
    private val owner: Any?,
    private val argument: Any?
) : Validator.ErrorListener {

    // The other callbacks were copies of internal code of the Facebook on-device model manager,
    // the Adobe Target extension, Firebase Remote Config's realtime client and a media library's
    // listener event: the served libraries hold them and nothing in the app builds this class for
    // them.

    /**
     * The message shows on the validated field (argument), and a null message clears it. It went
     * to an input form's presenter view that the tree holds nowhere, so it goes to the field, as
     * the card form's own listeners do.
     */
    override fun onError(s: String?) {
        (argument as EditText?)?.error = s
    }
}
