package com.adobe.marketing.mobile;

/** A callback of the analytics SDK that takes a result of any type. */
public interface AnyResultCallback extends AdobeCallback<Object> {
}
