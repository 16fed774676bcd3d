/*
 * Declares an empty public class with no fields or methods.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

public class Filterlistclass {
}
