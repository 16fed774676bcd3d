package com.urbanairship.util;

/** The clock that time-based limits read; {@link #a} is the system clock. */
public class f {

    /** The system clock. */
    public static final f a = new f();
}
