// Stand-in for the Adobe Experience Platform SDK's DataReaderException (not served by any registry).
package com.adobe.marketing.mobile.util;

/** A value in an event's data is missing or of the wrong type. */
public class DataReaderException extends Exception {
    public DataReaderException(String message) { super(message); }
}
