/*
 * Declares an empty final class with no fields or methods.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

public final class ProgressCallback {
}
