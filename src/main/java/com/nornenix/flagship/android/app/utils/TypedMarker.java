/*
 * Generic marker interface with no methods, carrying only a type parameter.
 */
package com.nornenix.flagship.android.app.utils;

public interface TypedMarker<T> {

}
