/*
 * Models one basket order line as Gson parses it. It holds the item, part numbers, quantity,
 * several BasketPriceDetails price blocks, item-level applicable and applied promotions, two lists
 * of line messages, form links and a set of product flags. Every member is a plain field with a
 * getter and setter, so any checks or derived values are the callers' job. The three static view
 * constants are not part of the serialized state.
 */
package com.nornenix.flagship.android.application.nativebasket.model;

import com.nornenix.flagship.android.app.ui.shop.model.nativeorder.TotalDiscount;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BasketOrderItem implements Serializable
{

    /**
     * The values 0, 1 and 2 are distinct ints that callers can use to tell view kinds apart. Gson
     * and Java serialization both skip static fields, so these constants never appear in the JSON
     * or the serialized form.
     */
    public static final int ITEM_VIEW = 0;
    public static final int CHECKOUT_VIEW = 1;
    public static final int DELIVERY_VIEW = 2;

    /**
     * This and the other price blocks are null when the JSON omits them. Callers must check for
     * null before reading amounts from them.
     */
    @SerializedName("discountedSubTotal")
    private BasketPriceDetails discountedSubTotal;
    @SerializedName("item")
    private BasketItem item;
    @SerializedName("lastUpdateDate")
    private String lastUpdateDate;
    @SerializedName("messages")
    @Expose
    private List<BasketProductLineInformationMessages> messages;
    /**
     * The JSON key is orderItemId while the field and its accessors use orderItemID. The
     * annotation fixes the key, so the field can be renamed without changing the JSON. A missing
     * key gives 0.
     */
    @SerializedName("orderItemId")
    private long orderItemID;
    /**
     * Applicable and applied promotions are kept in two separate lists. Gson fills each one as an
     * ArrayList, or leaves it null when its key is absent.
     */
    @SerializedName("orderItemLevelApplicablePromotions")
    private List<BasketItemPromotion> orderItemLevelApplicablePromotions;
    @SerializedName("orderItemLevelAppliedPromotions")
    private List<BasketItemPromotion> orderItemLevelAppliedPromotions;
    @SerializedName("parentPartNumber")
    private String parentPartNumber;
    @SerializedName("partNumber")
    private String partNumber;
    @SerializedName("patientFormURL")
    private String patientFormURL;
    /**
     * This field is declared as ArrayList, not List, so its setter accepts only an ArrayList.
     */
    @SerializedName("productLineInformationMessages")
    private ArrayList<BasketProductLineInformationMessages> productLineInformationMessages;
    /**
     * Reads 0 when the JSON has no quantity, the same value as an explicit zero.
     */
    @SerializedName("quantity")
    private long quantity;
    @SerializedName("savings")
    private BasketPriceDetails savings;
    @SerializedName("subTotal")
    private BasketPriceDetails subTotal;
    /**
     * TotalDiscount comes from another package, unlike the other price fields here, which use
     * BasketPriceDetails.
     */
    @SerializedName("totalDiscount")
    private TotalDiscount totalDiscount;
    @SerializedName("unitDiscountedPrice")
    private BasketPriceDetails unitDiscountedPrice;
    @SerializedName("unitPrice")
    private BasketPriceDetails unitPrice;
    @SerializedName("vatFormURL")
    private String vatFormURL;

    /**
     * Each flag keeps its JSON key exactly, including the is or has prefix, and reads false when
     * the key is absent. The setters drop the is prefix, as setVatExempt does, and hasFreeGift is
     * read through isHasFreeGift.
     */
    @SerializedName("isVatExempt")
    private boolean isVatExempt;
    @SerializedName("isPMED")
    private boolean isPMED;
    @SerializedName("isFreeGift")
    private boolean isFreeGift;
    @SerializedName("hasFreeGift")
    private boolean hasFreeGift;
    @SerializedName("isEditableFreeProduct")
    private boolean isEditableFreeProduct;
    @SerializedName("isBundle")
    private boolean isBundle;
    @SerializedName("isSingleSku")
    private boolean isSingleSku;


    public BasketPriceDetails getDiscountedSubTotal()
    {
        return this.discountedSubTotal;
    }

    public BasketItem getItem()
    {
        return this.item;
    }

    public String getLastUpdateDate()
    {
        return this.lastUpdateDate;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this item.
     */
    public List<BasketProductLineInformationMessages> getMessages()
    {
        return this.messages;
    }

    public long getOrderItemID()
    {
        return this.orderItemID;
    }

    public List<BasketItemPromotion> getOrderItemLevelApplicablePromotions()
    {
        return this.orderItemLevelApplicablePromotions;
    }

    public List<BasketItemPromotion> getOrderItemLevelAppliedPromotions()
    {
        return this.orderItemLevelAppliedPromotions;
    }

    public String getParentPartNumber()
    {
        return this.parentPartNumber;
    }

    public String getPartNumber()
    {
        return this.partNumber;
    }

    public String getPatientFormURL()
    {
        return this.patientFormURL;
    }

    /**
     * Returns the stored ArrayList itself, so edits made by a caller show up in this order item.
     */
    public ArrayList<BasketProductLineInformationMessages> getProductLineInformationMessages()
    {
        return this.productLineInformationMessages;
    }

    public long getQuantity()
    {
        return this.quantity;
    }

    public BasketPriceDetails getSavings()
    {
        return this.savings;
    }

    public BasketPriceDetails getSubTotal()
    {
        return this.subTotal;
    }

    public TotalDiscount getTotalDiscount()
    {
        return this.totalDiscount;
    }

    public BasketPriceDetails getUnitDiscountedPrice()
    {
        return this.unitDiscountedPrice;
    }

    public BasketPriceDetails getUnitPrice()
    {
        return this.unitPrice;
    }

    public String getVatFormURL()
    {
        return this.vatFormURL;
    }

    public boolean isBundle()
    {
        return this.isBundle;
    }

    public boolean isEditableFreeProduct()
    {
        return this.isEditableFreeProduct;
    }

    public boolean isFreeGift()
    {
        return this.isFreeGift;
    }

    public boolean isHasFreeGift()
    {
        return this.hasFreeGift;
    }

    public boolean isPMED()
    {
        return this.isPMED;
    }

    public boolean isSingleSku()
    {
        return this.isSingleSku;
    }

    public boolean isVatExempt()
    {
        return this.isVatExempt;
    }

    public void setBundle(boolean isBundle)
    {
        this.isBundle = isBundle;
    }

    public void setDiscountedSubTotal(BasketPriceDetails discountedSubTotal)
    {
        this.discountedSubTotal = discountedSubTotal;
    }

    public void setEditableFreeProduct(boolean isEditableFreeProduct)
    {
        this.isEditableFreeProduct = isEditableFreeProduct;
    }

    public void setFreeGift(boolean isFreeGift)
    {
        this.isFreeGift = isFreeGift;
    }

    public void setHasFreeGift(boolean hasFreeGift)
    {
        this.hasFreeGift = hasFreeGift;
    }

    public void setItem(BasketItem item)
    {
        this.item = item;
    }

    public void setLastUpdateDate(String lastUpdateDate)
    {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setMessages(List<BasketProductLineInformationMessages> messages)
    {
        this.messages = messages;
    }

    public void setOrderItemID(long orderItemID)
    {
        this.orderItemID = orderItemID;
    }

    public void setOrderItemLevelApplicablePromotions(List<BasketItemPromotion> orderItemLevelApplicablePromotions)
    {
        this.orderItemLevelApplicablePromotions = orderItemLevelApplicablePromotions;
    }

    public void setOrderItemLevelAppliedPromotions(List<BasketItemPromotion> orderItemLevelAppliedPromotions)
    {
        this.orderItemLevelAppliedPromotions = orderItemLevelAppliedPromotions;
    }

    public void setPMED(boolean isPMED)
    {
        this.isPMED = isPMED;
    }

    public void setParentPartNumber(String parentPartNumber)
    {
        this.parentPartNumber = parentPartNumber;
    }

    public void setPartNumber(String partNumber)
    {
        this.partNumber = partNumber;
    }

    public void setPatientFormURL(String patientFormURL)
    {
        this.patientFormURL = patientFormURL;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through the
     * getter.
     */
    public void setProductLineInformationMessages(ArrayList<BasketProductLineInformationMessages> productLineInformationMessages)
    {
        this.productLineInformationMessages = productLineInformationMessages;
    }

    public void setQuantity(long quantity)
    {
        this.quantity = quantity;
    }

    public void setSavings(BasketPriceDetails savings)
    {
        this.savings = savings;
    }

    public void setSingleSku(boolean isSingleSku)
    {
        this.isSingleSku = isSingleSku;
    }

    public void setSubTotal(BasketPriceDetails subTotal)
    {
        this.subTotal = subTotal;
    }

    public void setTotalDiscount(TotalDiscount totalDiscount)
    {
        this.totalDiscount = totalDiscount;
    }

    public void setUnitDiscountedPrice(BasketPriceDetails unitDiscountedPrice)
    {
        this.unitDiscountedPrice = unitDiscountedPrice;
    }

    public void setUnitPrice(BasketPriceDetails unitPrice)
    {
        this.unitPrice = unitPrice;
    }

    public void setVatExempt(boolean isVatExempt)
    {
        this.isVatExempt = isVatExempt;
    }

    public void setVatFormURL(String vatFormURL)
    {
        this.vatFormURL = vatFormURL;
    }
}
