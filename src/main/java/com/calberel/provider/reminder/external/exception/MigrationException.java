/*
 * Unchecked exception for a failed migration step. It records whether the failure is definite, and
 * callers read that flag through isDefiniteFailure.
 */
package com.calberel.provider.reminder.external.exception;

public class MigrationException extends RuntimeException{
    public static final String ERROR_MSG="Mandatory Field Required";
    private final boolean definiteFailure;
    public static final int REMINDER_BASE_ERROR_CODE = 1000;

    public MigrationException(boolean migrationFailed) {
        super();
        definiteFailure = migrationFailed;
    }
    public boolean isDefiniteFailure() {
        return definiteFailure;
    }
}
