/*
 * Describes one returned item. Its orderItemId is a String here, unlike the long in OrderItem.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class ReturnItemDetailsModel  implements Serializable {

    public String orderItemId;
    public String partNumber;
}
