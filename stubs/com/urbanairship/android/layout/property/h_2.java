// Stand-in for the Urban Airship (Airship) layout library's Color (not served by any registry).
package com.urbanairship.android.layout.property;

import android.content.Context;
import android.graphics.Color;

import com.urbanairship.json.JsonMap;

/** A layout colour: its default hex colour with an alpha (per-mode selectors are not read). */
public final class h_2 {
    private final int color;

    public h_2(int color) {
        this.color = color;
    }

    /** The colour as an ARGB int. */
    public int c(Context context) {
        return color;
    }

    /**
     * The colour under the key, from {"default": {"hex": "#RRGGBB", "alpha": 0..1}}; null when the
     * key is missing or the hex does not parse.
     */
    public static h_2 b(String key, JsonMap json) {
        if (json == null) return null;
        JsonMap colorJson = json.e(key).q();
        if (colorJson == null) return null;
        JsonMap defaultColor = colorJson.e("default").q();
        if (defaultColor == null) return null;
        String hex = defaultColor.e("hex").r();
        if (hex == null) return null;
        try {
            int rgb = Color.parseColor(hex);
            float alpha = defaultColor.e("alpha").d(1f);
            int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
            return new h_2((rgb & 0x00FFFFFF) | (a << 24));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
