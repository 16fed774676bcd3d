// Stand-in for the barcode engine's localizer hook (the engine's native side is not available here).
package com.belritra.internal.sdk.bar;

/** Gives the engine the texts of the app's language, by key. */
public abstract class Localizer {

    /** The text for [key], or [defaultValue] when the app has none. */
    public abstract String getLocalizedString(String key, String defaultValue);
}
