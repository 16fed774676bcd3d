package com.urbanairship.util;

/** The clock that time-based limits read; {@link #a} is the system clock. */
public class Clock {

    /** The system clock. */
    public static final Clock a = new Clock();
}
