/*
 * Declares an empty final class with no fields or methods.
 */
package com.calberel.android.cui.util;

public final class UtilPlaceholder {
}
