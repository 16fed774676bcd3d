/*
 * A final class that declares no fields, constructors or methods.
 */
package com.belritra.datacapture.barcode.count.serialization;

public final class BarcodeCountSerialHolder {
}
