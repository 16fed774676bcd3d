/*
 * A final class that declares no fields, constructors or methods.
 */
package com.belritra.datacapture.barcode.count.capture.list;

public final class BarcodeCountListItem {
}
