/*
 * Two-value state: CANCEL or ALLOW.
 */
package com.calberel.gallery;

enum BitmapManager$State {
   CANCEL,
   ALLOW
}
