// Stand-in for the Adobe Experience Platform SDK's LoggingMode (not served by any registry).
package com.adobe.marketing.mobile;

/** Log levels of the SDK. */
public enum LoggingMode { ERROR, WARNING, DEBUG, VERBOSE }
