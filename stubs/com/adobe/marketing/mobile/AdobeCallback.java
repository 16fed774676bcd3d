// Stand-in for the Adobe Experience Platform SDK's AdobeCallback (not served by any registry).
package com.adobe.marketing.mobile;

/** Receives a result. */
public interface AdobeCallback<T> {
    void call(T value);
}
