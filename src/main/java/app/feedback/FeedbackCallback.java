package app.feedback;

import com.lorrovia.sdk.ixrarex.sdk.entity.FeedbackResult;
import com.lorrovia.sdk.ixrarex.sdk.form.FormType;

/**
 * Listener for a feedback form's lifecycle and outcomes: opening and closing the form, submitted
 * or received results, logged events, and errors.
 */
public interface FeedbackCallback {
    void onFeedbackError(String errorMessage);
    void onFeedbackSubmitted(FeedbackResult feedbackResult, String userMail);
    void onFeedbackReceived(FeedbackResult feedbackResult);
    void onEventLogged(String eventType);
    void onFormOpened(FormType formType);
    void onFormClosed();
}
