/*
 * Validates the first name, last name or mobile number of the delivery form when that field loses
 * focus, shows a message for the specific problem and moves accessibility focus to it, then
 * decides whether the save button is shown and enabled. Each instance is bound to one field
 * through fieldName; other names skip validation but still rerun the save button update. All views
 * and checks, including isAllValid and isNotEmptyDeliveryDialog, belong to DeliveryToActivity, and
 * this listener only reads and restyles them. Gaining focus gives the bound field the dark stroke
 * border and puts the cursor at the end of its text.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.RegexUtils;

/**
 * Field focus listener for delivery information fields that validates
 * input on focus lost and displays error messages or success states.
 */
public final class DeliveryFieldFocusListener implements View.OnFocusChangeListener {

    /**
     * The form activity that owns every view and check used here.
     */
    public final DeliveryToActivity activity;
    /**
     * Must equal "FirstName", "LastName" or "MobileNumber" exactly for a field check to run.
     */
    public final String fieldName;
    /**
     * Gets the dark stroke border and end cursor on focus gain; on blur the branches style the
     * activity's named views instead.
     */
    public final EditText field;

    /**
     * Constructs a new DeliveryFieldFocusListener.
     *
     * @param activity the parent DeliveryToActivity instance
     * @param fieldName the name of the field to validate
     * @param field the EditText field to monitor
     */
    public DeliveryFieldFocusListener(final DeliveryToActivity activity,
                                      final String fieldName,
                                      final EditText field) {
        this.activity = activity;
        this.fieldName = fieldName;
        this.field = field;
    }

    /**
     * Handles focus change events for delivery input fields and performs
     * corresponding validation logic based on the field being edited.
     *
     * @param v the view that changed focus
     * @param hasFocus true if the view now has focus, false otherwise
     */
    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        if (!hasFocus) {
            switch (fieldName) {
                case "FirstName":
                    // Exactly one trimmed character gets the minimum-length message; any other
                    // text, including empty text, goes on to the pattern check.
                    if (!TextUtils.isEmpty(activity.firstNameEdit.getText().toString().trim())
                            && activity.firstNameEdit.getText().toString().trim().length() == 1) {
                        activity.firstNameEdit.setBackgroundResource(R.drawable
                                .checkout_login_error_input_background);
                        activity.firstNameDesc.setVisibility(View.VISIBLE);
                        activity.firstNameDesc.setText(activity.getString(R.string
                                .please_enter_a_valid_first_name_min_char));
                        // Focusing the message, sending TYPE_VIEW_FOCUSED and announcing the text
                        // moves a screen reader to the error and reads it out.
                        activity.firstNameDesc.requestFocus();
                        activity.firstNameDesc.sendAccessibilityEvent(AccessibilityEvent
                                .TYPE_VIEW_FOCUSED);
                        activity.firstNameDesc.announceForAccessibility(activity.getString(R.string
                                .please_enter_a_valid_first_name_min_char));
                    } else {
                        // The pattern allows 2 to 30 letters, digits, characters from U+00C0 to
                        // U+02AF, commas, periods, apostrophes, backticks, spaces and hyphens;
                        // "Zoë" passes, while "J@ne" fails on the @ sign.
                        if (!RegexUtils.matches2(activity.firstNameEdit.getText().toString().trim(),
                                "^[A-Za-z0-9\\u00C0-\\u02AF,.'` -]{2,30}$")) {
                            activity.firstNameEdit.setBackgroundResource(R.drawable
                                    .checkout_login_error_input_background);
                            activity.firstNameDesc.setVisibility(View.VISIBLE);
                            activity.firstNameDesc.setText(activity.getString(R.string
                                    .please_enter_a_valid_first_name));
                            activity.firstNameDesc.requestFocus();
                            activity.firstNameDesc.sendAccessibilityEvent(AccessibilityEvent
                                    .TYPE_VIEW_FOCUSED);
                            activity.firstNameDesc.announceForAccessibility(activity.getString(R.string
                                    .please_enter_a_valid_first_name));
                        } else {
                            // Valid input restores the normal border and hides the message.
                            activity.firstNameEdit.setBackgroundResource(R.drawable
                                    .checkout_login_input_background);
                            activity.firstNameDesc.setVisibility(View.GONE);
                        }
                    }
                    break;
                case "LastName":
                    // Same checks and accessibility handling as the first name, but the pattern
                    // below allows 2 to 60 characters.
                    if (!TextUtils.isEmpty(activity.lastNameEdit.getText().toString().trim())
                            && activity.lastNameEdit.getText().toString().trim().length() == 1) {
                        activity.lastNameEdit.setBackgroundResource(R.drawable
                                .checkout_login_error_input_background);
                        activity.lastNameDesc.setVisibility(View.VISIBLE);
                        activity.lastNameDesc.setText(activity.getString(R.string
                                .please_enter_a_valid_last_name_min_char));
                        activity.lastNameDesc.requestFocus();
                        activity.lastNameDesc.sendAccessibilityEvent(AccessibilityEvent
                                .TYPE_VIEW_FOCUSED);
                        activity.lastNameDesc.announceForAccessibility(activity.getString(R.string
                                .please_enter_a_valid_last_name_min_char));
                    } else {
                        if (!RegexUtils.matches2(activity.lastNameEdit.getText().toString().trim(),
                                "^[A-Za-z0-9\\u00C0-\\u02AF,.'` -]{2,60}$")) {
                            activity.lastNameEdit.setBackgroundResource(R.drawable
                                    .checkout_login_error_input_background);
                            activity.lastNameDesc.setVisibility(View.VISIBLE);
                            activity.lastNameDesc.setText(activity.getString(R.string
                                    .please_enter_a_valid_last_name));
                            activity.lastNameDesc.requestFocus();
                            activity.lastNameDesc.sendAccessibilityEvent(AccessibilityEvent
                                    .TYPE_VIEW_FOCUSED);
                            activity.lastNameDesc.announceForAccessibility(activity.getString(R.string
                                    .please_enter_a_valid_last_name));
                        } else {
                            // Same reset as for the first name.
                            activity.lastNameEdit.setBackgroundResource(R.drawable
                                    .checkout_login_input_background);
                            activity.lastNameDesc.setVisibility(View.GONE);
                        }
                    }
                    break;
                case "MobileNumber":

                    // Fewer than 8 trimmed characters gets the minimum-length message; empty input
                    // falls through to the pattern check.
                    if (!TextUtils.isEmpty(activity.mobileEdit.getText().toString().trim())
                            && activity.mobileEdit.getText().toString().trim().length() < 8) {
                        activity.mobileEdit.setBackgroundResource(R.drawable
                                .checkout_login_error_input_background);
                        activity.mobileDesc.setText(activity.getString(R.string
                                .please_enter_a_valid_phone_number_min_char));
                        // Unlike the name messages, the mobile message also has its colour set:
                        // red for errors, and grey with the hint text on success.
                        activity.mobileDesc.setTextColor(activity.getColor(R.color.red));
                        activity.mobileDesc.setVisibility(View.VISIBLE);
                        activity.mobileDesc.requestFocus();
                        activity.mobileDesc.sendAccessibilityEvent(AccessibilityEvent
                                .TYPE_VIEW_FOCUSED);
                        activity.mobileDesc.announceForAccessibility(activity.getString(R.string
                                .please_enter_a_valid_phone_number_min_char));
                    } else {
                        // The pattern allows 8 to 30 digits, parentheses, plus signs and hyphens
                        // only; trimming removes just the outer spaces, so "0123 456 789" fails on
                        // its inner spaces while "0123456789" passes.
                        if (!RegexUtils.matches2(activity.mobileEdit.getText().toString().trim(),
                                "^[0-9()+-]{8,30}$")) {
                            activity.mobileEdit.setBackgroundResource(R.drawable
                                    .checkout_login_error_input_background);
                            activity.mobileDesc.setText(activity.getString(R.string
                                    .please_enter_a_valid_phone_number));
                            activity.mobileDesc.setTextColor(activity.getColor(R.color.red));
                            activity.mobileDesc.setVisibility(View.VISIBLE);
                            activity.mobileDesc.requestFocus();
                            activity.mobileDesc.sendAccessibilityEvent(AccessibilityEvent
                                    .TYPE_VIEW_FOCUSED);
                            activity.mobileDesc.announceForAccessibility(activity.getString(R.string
                                    .please_enter_a_valid_phone_number));
                        } else {
                            // On success the description is set back to the grey phone hint and
                            // then hidden.
                            activity.mobileEdit.setBackgroundResource(R.drawable
                                    .checkout_login_input_background);
                            activity.mobileDesc.setText(activity.getString(R.string
                                    .str_phone_number_hint));
                            activity.mobileDesc.setTextColor(activity.getColor(R.color.bottom_nav_gray));
                            activity.mobileDesc.setVisibility(View.GONE);
                        }
                    }
                    break;
                default:
                    break;
            }
            // Runs after every blur, whatever fieldName is. When every field is valid and the form
            // is not empty, the save button and separator are shown and the button is made
            // clickable with the filled blue background. Invalid but non-empty input keeps both
            // visible without changing clickability or background, and an empty form hides both.
            if (activity.isAllValid() && activity.isNotEmptyDeliveryDialog()) {
                activity.saveButton.setVisibility(View.VISIBLE);
                activity.separatorLine.setVisibility(View.VISIBLE);
                activity.saveButton.setClickable(true);
                activity.saveButton.setBackgroundResource(R.drawable.bg_button_blue_filled);
            } else {
                if (activity.isNotEmptyDeliveryDialog()) {
                    activity.saveButton.setVisibility(View.VISIBLE);
                    activity.separatorLine.setVisibility(View.VISIBLE);
                } else {
                    activity.saveButton.setVisibility(View.GONE);
                    activity.separatorLine.setVisibility(View.GONE);
                }
            }
        } else {
            field.setBackgroundResource(R.drawable.bg_border_gift_dark_stroke);
            // Moving the cursor to the end lets typing continue after the existing text.
            field.setSelection(field.getText().length());
        }
    }
}
