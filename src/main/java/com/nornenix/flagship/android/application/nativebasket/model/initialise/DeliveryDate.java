package com.nornenix.flagship.android.application.nativebasket.model.initialise;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one date a delivery option offers: the date itself and its parts for display,
 * whether it can be chosen and whether it is the selected one. The header flag is not part of the
 * response: the date lists set it on the first row of each month.
 */
public class DeliveryDate implements Serializable {

    private final static long serialVersionUID = 4021735190847412216L;
    @SerializedName("deliveryDate")
    @Expose
    private String deliveryDate;
    @SerializedName("dayOfWeek")
    @Expose
    private String dayOfWeek;
    @SerializedName("dateOfTheMonth")
    @Expose
    private String dateOfTheMonth;
    @SerializedName("month")
    @Expose
    private String month;
    @SerializedName("validDate")
    @Expose
    private Boolean validDate;
    @SerializedName("selectedDate")
    @Expose
    private Boolean selectedDate;

    private boolean header;

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public String getDateOfTheMonth() {
        return dateOfTheMonth;
    }

    public void setDateOfTheMonth(String dateOfTheMonth) {
        this.dateOfTheMonth = dateOfTheMonth;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /** A missing "validDate" reads as not valid. */
    public Boolean getValidDate() {
        return Boolean.TRUE.equals(validDate);
    }

    public void setValidDate(Boolean validDate) {
        this.validDate = validDate;
    }

    /** A missing "selectedDate" reads as not selected. */
    public Boolean getSelectedDate() {
        return Boolean.TRUE.equals(selectedDate);
    }

    public void setSelectedDate(Boolean selectedDate) {
        this.selectedDate = selectedDate;
    }

    /** Marks this date as the one the user picked. */
    public void setSelected(boolean selected) {
        this.selectedDate = selected;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }
}
