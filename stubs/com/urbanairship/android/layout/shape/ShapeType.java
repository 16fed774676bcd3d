// Stand-in for the Urban Airship (Airship) layout library's ShapeType (not served by any registry).
package com.urbanairship.android.layout.shape;

import com.urbanairship.json.JsonException;
import java.util.Locale;

/** The shapes a layout can draw. */
public enum ShapeType {
    RECTANGLE(android.graphics.drawable.GradientDrawable.RECTANGLE), ELLIPSE(android.graphics.drawable.GradientDrawable.OVAL);

    private final int drawableShapeType;

    ShapeType(int drawableShapeType) { this.drawableShapeType = drawableShapeType; }

    /** The matching GradientDrawable shape. */
    public int getDrawableShapeType() { return drawableShapeType; }

    /** The shape with the given name (any case). */
    public static ShapeType from(String value) throws JsonException {
        for (ShapeType t : values()) {
            if (t.name().toLowerCase(Locale.ROOT).equals(String.valueOf(value).toLowerCase(Locale.ROOT))) return t;
        }
        throw new JsonException("Unknown ShapeType value: " + value);
    }
}
