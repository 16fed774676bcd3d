/*
 * Maps fixed colour names to hex strings in a static table filled once at class load, and looks
 * them up by exact name. Keys are case- and space-sensitive, so "Accent Blue" does not match
 * "accent blue". A missing name, including null, falls back to white. A few entries carry eight
 * hex digits rather than six, so callers parsing them must accept that longer form.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

import java.util.HashMap;

/**
 * Returns a hex string representation of the colour for a given name.
 */
public final class ColorPalette {
    /**
     * Several names share one value; "dark black" and "dark blue selected" both give #020217.
     */
    public final static HashMap<String, String> colorsByName = new HashMap<>();
    static {
        colorsByName.put("accent blue", "#0067b2");
        colorsByName.put("accent blue disabled", "#7fb3d8");
        colorsByName.put("advantage card pink", "#e41b68");
        colorsByName.put("background grey", "#f2f2f2");
        colorsByName.put("black", "#000000");
        colorsByName.put("black disabled", "#7f7f7f");
        colorsByName.put("dark black", "#020217");
        colorsByName.put("default active state", "#4d90fe");
        colorsByName.put("error red", "#d8221f");
        colorsByName.put("error red disabled", "#ec918f");
        colorsByName.put("health blue", "#0092cc");
        colorsByName.put("image keyline grey", "#d0d0d0");
        colorsByName.put("keyline grey", "#d8d8d8");
        colorsByName.put("hover grey", "#d0d0d033");
        colorsByName.put("selected grey", "#d0d0d066");
        colorsByName.put("light pink", "#f18db3");
        colorsByName.put("midnight blue", "#05054b");
        colorsByName.put("midnight blue disabled", "#8282a5");
        colorsByName.put("dark blue", "#030330");
        colorsByName.put("dark blue selected", "#020217");
        colorsByName.put("new yellow", "#ffec0a");
        colorsByName.put("pharmacy green", "#00ae04");
        colorsByName.put("confirm green", "#0c8117");
        colorsByName.put("text grey 1", "#616161");
        colorsByName.put("text grey 2", "#333333");
        colorsByName.put("text grey 2 disabled", "#999999");
        colorsByName.put("mid grey", "#767676");
        colorsByName.put("dark grey", "#4d4d4d");
        colorsByName.put("value red", "#cc0033");
        colorsByName.put("white", "#ffffff");
        colorsByName.put("white disabled", "#808080");
        colorsByName.put("outline blue", "#007aff");
        colorsByName.put("light pink shade", "#ffb3c7");
        colorsByName.put("validation green 10% tint", "#e6f2e7");
        colorsByName.put("error red 10% tint", "#fbe8e8");

    }

    public static String getColorHex(String colorName) {
        String retrievedColorHex = colorsByName.get(colorName);
        if (retrievedColorHex != null) {
            return retrievedColorHex;
        }
        // The fallback is uppercase #FFFFFF while the table's "white" entry is lowercase #ffffff,
        // so string comparisons of results should ignore case.
        return "#FFFFFF"; // return white
    }
}
