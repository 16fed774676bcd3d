/*
 * Implements Toggleable without declaring any members of its own.
 */
package com.belritra.datacapture.barcode;

import toggle.Toggleable;

public final class BarcodeEventListener implements Toggleable {
}
