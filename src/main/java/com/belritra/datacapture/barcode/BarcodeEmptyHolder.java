/*
 * A final class that declares no fields, constructors or methods.
 */
package com.belritra.datacapture.barcode;

public final class BarcodeEmptyHolder {
}
