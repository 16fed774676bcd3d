/*
 * Holds loyalty card data read from JSON: whether the card is linked to a registered user, the
 * card number, base and bonus point counts, elsaRoPoints, a points-to-currency rate and an
 * earnOnly flag. Each value is stored exactly as parsed, and nothing here adds points together or
 * converts them.
 */
package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoyaltyCard implements Serializable {

    @Expose
    @SerializedName("linkedToRegisteredUser")
    private Boolean linkedToRegisteredUser;
    /**
     * Kept as a String, so a quoted value such as "0012" keeps its leading zeros.
     */
    @Expose
    @SerializedName("loyaltyCardNumber")
    private String loyaltyCardNumber;
    /**
     * Point counts are boxed Integers, each null when its key is absent. A value with a fraction
     * or beyond int range makes Gson parsing fail.
     */
    @Expose
    @SerializedName("pointsAwardedBase")
    private Integer pointsAwardedBase;
    @Expose
    @SerializedName("pointsAwardedBonus")
    private Integer pointsAwardedBonus;
    @Expose
    @SerializedName("elsaRoPoints")
    private Integer elsaRoPoints;
    /**
     * Stored as a whole number, so a fractional rate such as 0.5 in the JSON fails parsing instead
     * of being rounded.
     */
    @Expose
    @SerializedName("pointsToCurrencyConversionRate")
    private Integer pointsToCurrencyConversionRate;
    /**
     * Boxed flag; Boolean.TRUE.equals(getEarnOnly()) treats null as false without an unboxing
     * NullPointerException.
     */
    @Expose
    @SerializedName("earnOnly")
    private Boolean earnOnly;
    /**
     * Changing this number makes objects serialized under the old one fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2091889275556380734L;

    /**
     * 
     * @return
     *     The linkedToRegisteredUser
     */
    public Boolean getLinkedToRegisteredUser() {
        return linkedToRegisteredUser;
    }

    /**
     * 
     * @param linkedToRegisteredUser
     *     The linkedToRegisteredUser
     */
    public void setLinkedToRegisteredUser(Boolean linkedToRegisteredUser) {
        this.linkedToRegisteredUser = linkedToRegisteredUser;
    }

    /**
     * 
     * @return
     *     The loyaltyCardNumber
     */
    public String getLoyaltyCardNumber() {
        // Returns the stored reference, and since String is immutable, callers cannot change the
        // card number through it.
        return loyaltyCardNumber;
    }

    /**
     * 
     * @param loyaltyCardNumber
     *     The loyaltyCardNumber
     */
    public void setLoyaltyCardNumber(String loyaltyCardNumber) {
        this.loyaltyCardNumber = loyaltyCardNumber;
    }

    /**
     * 
     * @return
     *     The pointsAwardedBase
     */
    public Integer getPointsAwardedBase() {
        return pointsAwardedBase;
    }

    /**
     * 
     * @param pointsAwardedBase
     *     The pointsAwardedBase
     */
    public void setPointsAwardedBase(Integer pointsAwardedBase) {
        this.pointsAwardedBase = pointsAwardedBase;
    }

    /**
     * 
     * @return
     *     The pointsAwardedBonus
     */
    public Integer getPointsAwardedBonus() {
        return pointsAwardedBonus;
    }

    /**
     * 
     * @param pointsAwardedBonus
     *     The pointsAwardedBonus
     */
    public void setPointsAwardedBonus(Integer pointsAwardedBonus) {
        this.pointsAwardedBonus = pointsAwardedBonus;
    }

    /**
     * 
     * @return
     *     The elsaRoPoints
     */
    public Integer getElsaRoPoints() {
        return elsaRoPoints;
    }

    /**
     * 
     * @param elsaRoPoints
     *     The elsaRoPoints
     */
    public void setElsaRoPoints(Integer elsaRoPoints) {
        this.elsaRoPoints = elsaRoPoints;
    }

    /**
     * 
     * @return
     *     The pointsToCurrencyConversionRate
     */
    public Integer getPointsToCurrencyConversionRate() {
        return pointsToCurrencyConversionRate;
    }

    /**
     * 
     * @param pointsToCurrencyConversionRate
     *     The pointsToCurrencyConversionRate
     */
    public void setPointsToCurrencyConversionRate(Integer pointsToCurrencyConversionRate) {
        this.pointsToCurrencyConversionRate = pointsToCurrencyConversionRate;
    }

    /**
     * 
     * @return
     *     The earnOnly
     */
    public Boolean getEarnOnly() {
        return earnOnly;
    }

    /**
     * 
     * @param earnOnly
     *     The earnOnly
     */
    public void setEarnOnly(Boolean earnOnly) {
        this.earnOnly = earnOnly;
    }

}
