package com.nornenix.flagship.android.application.nativebasket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A promotion applied at order level. Absent object keys read null and absent numbers read 0.
 */
public class OrderLevelAppliedPromotionsItem implements Serializable
{

    @SerializedName("amount")
    private BasketPriceDetails amount;
    @SerializedName("code")
    private String code;
    @SerializedName("description")
    private String description;
    @SerializedName("displayLevel")
    private String displayLevel;
    /**
     * Kept as the raw server string. Parse it before comparing or formatting.
     */
    @SerializedName("expiryDate")
    private String expiryDate;
    /**
     * An int has no null state, so an absent key and zero uses left both read as 0.
     */
    @SerializedName("numberOfUsesLeft")
    private int numberOfUsesLeft;
    /**
     * Also 0 when absent, so sorting by it puts missing priorities level with explicit zeros.
     */
    @SerializedName("priority")
    private int priority;
    @SerializedName("promotionURL")
    private String promotionURL;
    @SerializedName("type")
    private String type;
    @SerializedName("usage")
    private String usage;

    public BasketPriceDetails getAmount()
    {
        return this.amount;
    }

    public String getCode()
    {
        return this.code;
    }

    public String getDescription()
    {
        return this.description;
    }

    public String getDisplayLevel()
    {
        return this.displayLevel;
    }

    public String getExpiryDate()
    {
        return this.expiryDate;
    }

    public int getNumberOfUsesLeft()
    {
        return this.numberOfUsesLeft;
    }

    public int getPriority()
    {
        return this.priority;
    }

    public String getPromotionURL()
    {
        return this.promotionURL;
    }

    public String getType()
    {
        return this.type;
    }

    public String getUsage()
    {
        return this.usage;
    }

    public void setAmount(BasketPriceDetails amount)
    {
        this.amount = amount;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setDisplayLevel(String displayLevel)
    {
        this.displayLevel = displayLevel;
    }

    public void setExpiryDate(String expiryDate)
    {
        this.expiryDate = expiryDate;
    }

    public void setNumberOfUsesLeft(int numberOfUsesLeft)
    {
        this.numberOfUsesLeft = numberOfUsesLeft;
    }

    public void setPriority(int priority)
    {
        this.priority = priority;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setUsage(String usage)
    {
        this.usage = usage;
    }
}
