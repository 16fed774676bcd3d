// Stand-in for the Urban Airship (Airship) layout library's Border (not served by any registry).
package com.urbanairship.android.layout.property;

import com.urbanairship.json.JsonMap;
import com.urbanairship.json.JsonValue;

/** A shape's border: corner radius and stroke width in dp, and stroke colour; each may be missing. */
public final class e {
    /** The corner radius in dp, or null. */
    public final Integer a;
    /** The stroke width in dp, or null. */
    public final Integer b;
    /** The stroke colour, or null. */
    public final h_2 c;

    public e(Integer radius, Integer strokeWidth, h_2 strokeColor) {
        this.a = radius;
        this.b = strokeWidth;
        this.c = strokeColor;
    }

    /** The border of {"radius", "stroke_width", "stroke_color"}; null for a null map. */
    public static e a(JsonMap json) {
        if (json == null) return null;
        JsonValue radius = json.e("radius");
        JsonValue width = json.e("stroke_width");
        return new e(radius.m() ? null : radius.e(0), width.m() ? null : width.e(0), h_2.b("stroke_color", json));
    }
}
