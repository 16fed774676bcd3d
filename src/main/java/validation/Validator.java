package validation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The abstract base class for a validator to check properties against a range of conditions.
 */
public abstract class Validator {

    /**
     * Represents a listener for a validator that functions as a callback whenever the validation process encounters an
     * error in the input.
     */
    public interface ErrorListener {

        /**
         * Called when the validator is notified that an error occurred during the validation process.
         * @param error The description of the error, or {@code null}, if there is no error message.
         */
        void onError(@Nullable String error);
    }

    /**
     * The context containing application-specific resources and classes.
     */
    @NonNull
    public final Context context;

    /**
     * The listener to be notified when an error occurs during the validation process.
     */
    @NonNull
    public final ErrorListener callback;

    /**
     * The last error message that occurred during the validation process.
     */
    @Nullable
    public String lastError;

    /**
     * Initializes a new instance of this class.
     * @param context The context containing application-specific resources and classes.
     * @param callback The listener to be notified whenever an error occurs during the validation process.
     */
    public Validator(@NonNull final Context context, @NonNull final ErrorListener callback) {
        // Neither argument is null-checked here. The shown subclasses use the context to look up
        // their error message strings.
        this.context = context;
        this.callback = callback;
    }

    /**
     * Validates a given string value.
     * @param s The string to validate.
     * @return An error message explaining why validation has failed, or {@code null}, if no error occurred.
     */
    public @Nullable abstract String validate(@Nullable String s);
}
