package com.adobe.marketing.mobile.rulesengine;

/**
 * Converts one value of a rule's data into another form (a boolean, a string...).
 */
public interface ValueConverter {
    Object convert(Object value);
}
