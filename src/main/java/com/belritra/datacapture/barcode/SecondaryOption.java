/*
 * A SelectionOption implementation that exposes a shared instance created at class load.
 */
package com.belritra.datacapture.barcode;

import selection.SelectionOption;

public final class SecondaryOption implements SelectionOption {
   public static final SecondaryOption instance = new SecondaryOption();
}
