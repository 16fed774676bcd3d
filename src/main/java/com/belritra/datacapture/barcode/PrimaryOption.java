/*
 * A SelectionOption implementation that exposes a shared instance created at class load.
 */
package com.belritra.datacapture.barcode;

import selection.SelectionOption;

public final class PrimaryOption implements SelectionOption {
   public static final PrimaryOption instance = new PrimaryOption();
}
