/*
 * Keeps one shared, modifiable list of three deeplink parameter key strings.
 */
package app.deeplink2;

import java.util.ArrayList;

import java.util.Arrays;

public final class DeeplinkParams {
    public static final ArrayList<String> deeplinkKeys = new ArrayList<>(Arrays.asList("a.deeplink.id", "at_preview_token", "at_preview_endpoint"));
}
