/*
 * Holds a color name and a color value that the constructor sets; the class offers getters only
 * and no setters.
 */
package com.nornenix.flagship.android.app.ui.shop.model;

public class ProductColorItems {

    private String colorName;
    private String color;

    public ProductColorItems(String colorName, String color) {
        this.colorName = colorName;
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    public String getColorName() {
        return colorName;
    }
}
