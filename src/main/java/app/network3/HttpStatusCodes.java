package app.network3;

import java.util.Collection;

import java.util.stream.IntStream;
import kotlin.ranges.IntRange;

/**
 * These arrays are shared and public, so callers must not change their elements.
 */
public final class HttpStatusCodes {

    // Request timeout, gateway timeout and service unavailable
    public static final int[] RETRYABLE_STATUS_CODES = {408, 504, 503};

    // Every code from 200 to 299
    public static final int[] SUCCESS_STATUS_CODES = IntStream.rangeClosed(200, 299).toArray();
}
