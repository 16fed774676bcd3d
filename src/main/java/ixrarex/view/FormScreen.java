/*
 * Declares a form screen that shows progress or a screenshot, stores, reads and clears lists of
 * field values keyed by string, and reports answers and the current page.
 */
package ixrarex.view;

import app.feedback.ActionCallback;

import com.lorrovia.sdk.ixrarex.sdk.UbScreenshot;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface FormScreen extends ActionCallback<FormButtonsView> {
    void showProgress();
    void showScreenshot(UbScreenshot screenshot);
    void hideScreenshot();
    Map<String, List<String>> getFieldValues();
    LinkedHashMap getAnswers();
    void putFieldValues(String key, List<String> values);
    void clearFields();
    int getCurrentPage();
}
