// Stand-in for the Urban Airship (Airship) SDK's SchedulerException (not served by any registry).
package com.urbanairship.job;

/** A job could not be scheduled. */
public class SchedulerException extends Exception {
    public SchedulerException(String message) { super(message); }

    public SchedulerException(String message, Throwable cause) { super(message, cause); }
}
