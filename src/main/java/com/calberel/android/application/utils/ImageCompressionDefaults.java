/*
 * Holds one integer constant, DEFAULT_VALUE, which is zero.
 */
package com.calberel.android.application.utils;

public final class ImageCompressionDefaults {

    public static final int DEFAULT_VALUE = 0;
}
