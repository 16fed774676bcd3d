/*
 * Turns the wrapped edit text into a date-of-birth field and converts its text to a Date. Each
 * constructor runs setUp after the superclass constructor. setUp attaches a
 * DateOfBirthTextWatcher, caps the length from a resource and asks for a date keyboard without
 * suggestions. getDateOfBirth later reads the string that watcher holds and parses it strictly as
 * day.month.year.
 */
package com.zentero.mobile.connect.checkout.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.R;
import com.zentero.mobile.connect.utils.Logger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateOfBirthInputLayout extends InputLayout {

    public DateOfBirthTextWatcher dateOfBirthWatcher;

    public DateOfBirthInputLayout(@NonNull Context context) {
        super(context);
        setUp();
    }

    public DateOfBirthInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public DateOfBirthInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    private void setUp() {
        dateOfBirthWatcher = new DateOfBirthTextWatcher();
        getEditText().addTextChangedListener(dateOfBirthWatcher);
        // setFilters replaces any filters already on the edit text, so the length cap is the only
        // one left.
        getEditText().setFilters(
                new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.dateOfBirthMaxLength))}
        );
        getEditText().setInputType(
                InputType.TYPE_CLASS_DATETIME
                        | InputType.TYPE_DATETIME_VARIATION_DATE
                        | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        );
    }

    @Nullable
    public Date getDateOfBirth() {
        // A null value here means the watcher holds no date, and the method returns null without
        // parsing.
        final String dateOfBirth = dateOfBirthWatcher.dateOfBirth;
        if (dateOfBirth != null) {
            final DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
            // Non-lenient parsing rejects out-of-range values: "31.02.2000" fails instead of
            // rolling over into March, while "15.03.1990" gives 15 March 1990.
            dateFormat.setLenient(false);
            try {
                return dateFormat.parse(dateOfBirth);
            } catch (ParseException e) {
                // A parse failure is logged and falls through to return null, so callers see bad
                // input the same way as no input.
                Logger.error(e);
            }
        }
        return null;
    }

    /**
     * setUp does not install this validator, so it takes effect only after this method is called.
     */
    public void setInputValidator() {
        setInputValidator(new DateOfBirthInputValidator());
    }
}
