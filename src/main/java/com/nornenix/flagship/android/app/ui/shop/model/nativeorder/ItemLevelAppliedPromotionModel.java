/*
 * Describes one applied promotion with its Amount, code, type, priority and display fields.
 * ExtOrderDetails and OrderItem both keep lists of it.
 */
package com.nornenix.flagship.android.app.ui.shop.model.nativeorder;

import java.io.Serializable;

public class ItemLevelAppliedPromotionModel  implements Serializable {
    public Amount amount;
    public int priority;
    public String code;
    public String usage;
    public String description;
    public String type;
    public boolean isSTW;
    public String displayLevel;
    public String subType;
}
