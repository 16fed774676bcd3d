/*
 * Describes one return on an order: its action, type, status and value, a long return number and
 * the returned items. replacementReturnIndex is held as a String.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;
import java.util.ArrayList;

public class ReturnInformationModel  implements Serializable {

    public String returnAction;
    public String returnType;
    public ReturnValueModel returnValue;
    public String returnStatus;
    public String replacementReturnIndex;
    public long returnNumber;
    public ArrayList<ReturnItemDetailsModel> itemDetails;
}
