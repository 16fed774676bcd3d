package com.belritra.datacapture.barcode.feedback

import com.belritra.datacapture.core.common.feedback.Feedback

/**
 * The feedback a barcode capture gives: [success] on each successful scan (none unless set).
 */
class BarcodeFeedback {
    var success: Feedback = Feedback(null, null)
}
