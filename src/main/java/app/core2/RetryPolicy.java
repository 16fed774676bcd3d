/*
 * Holds one static list of the HTTP status codes 408, 504 and 503, which callers can change.
 */
package app.core2;

import java.util.ArrayList;
import java.util.Arrays;

public final class RetryPolicy {
    public static final ArrayList<Integer> retryStatusCodes = new ArrayList<Integer>(Arrays.asList(408, 504, 503));
}
