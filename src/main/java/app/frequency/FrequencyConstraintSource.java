/*
 * Limit check, plus a combined check-and-record step for one more occurrence.
 */
package app.frequency;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface FrequencyConstraintSource {
    boolean isOverLimit();

    boolean checkAndRecord();
}
