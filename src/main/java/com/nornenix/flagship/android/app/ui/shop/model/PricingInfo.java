/*
 * Holds a product's pricing: current and regular price objects, a saving, a per-unit text, net
 * contents, a content unit code and ad card points, all behind plain getters and setters. The
 * nested Current and Saving classes each carry a currency and a display text. Both text getters
 * turn a null text into an empty string, so callers can show it without a null check.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

import java.io.Serializable;

public class PricingInfo implements Serializable {

    private String adCardPoints;
    private String contentUnitCode;
    private Current current;
    private String netContents;
    private String perUnit;
    private Regular regular;
    /**
     * Null until set; getSaving does not replace a null with an empty Saving.
     */
    private Saving saving;

    public String getAdCardPoints() {
        return adCardPoints;
    }

    public void setAdCardPoints(String adCardPoints) {
        this.adCardPoints = adCardPoints;
    }

    public String getContentUnitCode() {
        return contentUnitCode;
    }

    public void setContentUnitCode(String contentUnitCode) {
        this.contentUnitCode = contentUnitCode;
    }

    public Current getCurrent() {
        return current;
    }

    public void setCurrent(Current current) {
        this.current = current;
    }

    public String getNetContents() {
        return netContents;
    }

    public void setNetContents(String netContents) {
        this.netContents = netContents;
    }

    public String getPerUnit() {
        return perUnit;
    }

    public void setPerUnit(String perUnit) {
        this.perUnit = perUnit;
    }

    public Regular getRegular() {
        return regular;
    }

    public void setRegular(Regular regular) {
        this.regular = regular;
    }

    public Saving getSaving() {
        return saving;
    }

    public void setSaving(Saving saving) {
        this.saving = saving;
    }

    public static class Current implements Serializable {

        private String currency;
        private String text;
        /**
         * Boxed Double, so getValue can return null, and unboxing it for arithmetic would then
         * throw NullPointerException.
         */
        private Double value;

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getText() {
            // Returns an empty string instead of null, so a Current built without setText gives ""
            // while the field itself stays null; getCurrency has no such fallback.
            return text != null ? text : "";
        }

        public void setText(String text) {
            this.text = text;
        }

        public Double getValue() {
            return value;
        }

        public void setValue(Double value) {
            this.value = value;
        }
    }

    public static class Saving implements Serializable {

        private String currency;
        private String text;

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getText() {
            return text != null ? text : "";
        }

        public void setText(String text) {
            this.text = text;
        }

    }
}
