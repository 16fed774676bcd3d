// Stand-in for the Samsung Pay SDK's SheetControl (not served by any registry).
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

/** A control of the payment sheet, named by its id; Samsung Pay itself is not available here. */
public class SheetControl {
    private final String controlId;

    public SheetControl(String controlId) { this.controlId = controlId; }

    public String getControlId() { return controlId; }
}
