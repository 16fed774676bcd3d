/*
 * Empty Serializable type with no fields or behaviour of its own.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;

public class Actions implements Serializable {
}
