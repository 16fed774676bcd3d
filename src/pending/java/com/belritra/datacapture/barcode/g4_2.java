/*
 * Empty final class that declares it implements QuadrilateralSource.
 */
package com.belritra.datacapture.barcode;

import scan.geometry.QuadrilateralSource;

public final class g4_2 implements QuadrilateralSource {
}
