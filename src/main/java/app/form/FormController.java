/*
 * Presenter contract for a form: it handles close, input-change and screenshot events, exposes the
 * FormModel, and extends ActionCallback typed on FormView.
 */
package app.form;

import app.feedback.ActionCallback;

import com.lorrovia.sdk.ixrarex.sdk.UbScreenshot;
import com.lorrovia.sdk.ixrarex.sdk.form.model.FormModel;

public interface FormController extends ActionCallback<FormView> {

    void onCloseClicked();

    void onInputChanged(String page);

    void onScreenshotTaken(UbScreenshot screenshot);

    FormModel getFormModel();
}
