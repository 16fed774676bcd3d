/*
 * Gson model of one item-level promotion, read from the lower-case keys in the annotations. Its
 * amount is the nativeorder Amount type, written with its full package name. The remaining fields
 * are boxed or String values that stay null when their key is absent.
 */
package com.nornenix.flagship.android.application.nativebasket.model.orderplace;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A promotion applied to one item of a placed order: amount, priority, code, description, type and where it shows.
 */
public class OrderItemLevelAppliedPromotion implements Serializable {

    /**
     * Kept at 1; changing it stops older serialized instances from being read.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("amount")
    private com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Amount amount;
    /**
     * Boxed Integer, so a missing key leaves null; unboxing it, for example in a comparator over
     * priorities, throws NullPointerException.
     */
    @SerializedName("priority")
    private Integer priority;
    @SerializedName("code")
    private String code;
    @SerializedName("usage")
    private String usage;
    @SerializedName("description")
    private String description;
    @SerializedName("type")
    private String type;
    /**
     * Boxed, so an absent key stays null; read it with Boolean.TRUE.equals(...) to treat absent as
     * false.
     */
    @SerializedName("isSTW")
    private Boolean isSTW;
    /**
     * Plain text; nothing here limits it to a set of values.
     */
    @SerializedName("displayLevel")
    private String displayLevel;
    @SerializedName("subType")
    private String subType;

    public com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Amount getAmount() {
        return amount;
    }

    public void setAmount(com.nornenix.flagship.android.app.ui.shop.model.nativeorder.Amount amount) {
        this.amount = amount;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getIsSTW() {
        return isSTW;
    }

    public void setIsSTW(Boolean isSTW) {
        this.isSTW = isSTW;
    }

    public String getDisplayLevel() {
        return displayLevel;
    }

    public void setDisplayLevel(String displayLevel) {
        this.displayLevel = displayLevel;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }
}
