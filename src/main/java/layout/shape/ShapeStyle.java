/*
 * Describes one shape layer (shape type, aspect ratio, scale, optional border and fill) and turns
 * lists of these styles into drawables. fromJson builds a style from a JSON map.
 * createLayerDrawable draws each style as a GradientDrawable wrapped in j_2 and stacks the
 * results, with an optional icon on top. createStateDrawable calls createLayerDrawable four times
 * and joins the results into a StateListDrawable keyed on the checked and enabled states. All
 * fields are final, so a style does not change after construction.
 */
package layout.shape;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.urbanairship.android.layout.property.Image;
import com.urbanairship.android.layout.property.e;
import com.urbanairship.android.layout.property.h_2;
import com.urbanairship.android.layout.shape.ShapeType;
import com.urbanairship.android.layout.util.k_2;
import com.urbanairship.android.layout.widget.j_2;
import com.urbanairship.json.JsonException;
import com.urbanairship.json.JsonMap;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ShapeStyle {
    public final float aspectRatio;
    public final float scale;
    @NonNull
    public final ShapeType shapeType;
    @Nullable
    public final e border;
    @Nullable
    public final h_2 fill;

    /**
     * A negative attribute in a state set requires that state to be off, so these sets match
     * checked, disabled and checked, and disabled and unchecked.
     */
    public static final int[] STATE_CHECKED = new int[] {android.R.attr.state_checked};
    public static final int[] STATE_DISABLED_CHECKED = new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked};
    public static final int[] STATE_DISABLED_UNCHECKED = new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked};
    public static final int[] STATE_NONE = StateSet.NOTHING;

    public ShapeStyle(@NonNull ShapeType shapeType, float aspectRatio, float scale, @Nullable e border, @Nullable h_2 fill) {
        this.shapeType = shapeType;
        this.aspectRatio = aspectRatio;
        this.scale = scale;
        this.border = border;
        this.fill = fill;
    }

    @NonNull
    public static LayerDrawable createLayerDrawable(@NonNull Context context, @NonNull List<ShapeStyle> styles, @Nullable Image.Icon icon, boolean enabled) {
        // There is one slot per style plus one for the icon. For example, two styles and an icon
        // give three layers with the icon at index 2, and LayerDrawable draws it last, on top.
        int length = styles.size() + (icon != null ? 1 : 0);
        Drawable[] drawables = new Drawable[length];

        // A missing fill, border, or border part falls back to 0. That gives a transparent colour,
        // a stroke of zero width and square corners.
        for (int i = 0; i < styles.size(); i++) {
            ShapeStyle style = styles.get(i);

            // Background color
            int fillColor = style.fill != null ? style.fill.c(context) : 0;

            // Border width
            float borderWidth = style.border != null && style.border.b != null
                    ? k_2.a(style.border.b, context)
                    : 0;
            // Border color
            int borderColor = style.border != null && style.border.c != null
                    ? style.border.c.c(context)
                    : 0;
            // Radius
            float radius = style.border != null && style.border.a != null
                    ? k_2.a(style.border.a, context)
                    : 0;

            GradientDrawable gradient = new GradientDrawable();
            gradient.setShape(style.shapeType.getDrawableShapeType());
            gradient.setColor(enabled ? fillColor : com.urbanairship.android.layout.util.h_2.f(fillColor, Color.WHITE));
            // The width is truncated to whole pixels, so a 2.7 px border becomes a 2 px stroke.
            gradient.setStroke(
                    (int) borderWidth,
                    enabled ? borderColor : com.urbanairship.android.layout.util.h_2.f(borderColor, Color.WHITE)
            );
            gradient.setCornerRadius(radius);

            // Layer i comes from style i and carries that style's aspect ratio and scale into j_2.
            drawables[i] = new j_2(gradient, style.aspectRatio, style.scale);
        }

        if (icon != null) {
            Drawable iconDrawable = icon.b(context, enabled);
            drawables[length - 1] = iconDrawable;
        }

        return new LayerDrawable(drawables);
    }

    @NonNull
    public static StateListDrawable createStateDrawable(@NonNull Context context, @NonNull List<ShapeStyle> whenChecked, @NonNull List<ShapeStyle> whenDisabled, @Nullable Image.Icon icon, @Nullable Image.Icon iconDisabled) {

        // The checked and unchecked layers both come from whenChecked and differ only in the
        // enabled flag. The two disabled layers come from whenDisabled with iconDisabled.
        LayerDrawable checkedLayer = createLayerDrawable(context, whenChecked, icon, true);
        LayerDrawable uncheckedLayer = createLayerDrawable(context, whenChecked, icon, false);
        LayerDrawable disabledCheckedLayer = createLayerDrawable(context, whenDisabled, iconDisabled, true);
        LayerDrawable disabledUncheckedLayer = createLayerDrawable(context, whenDisabled, iconDisabled, false);

        StateListDrawable drawable = new StateListDrawable();
        // StateListDrawable uses the first entry whose state set matches. The disabled entries
        // must therefore come before STATE_CHECKED, which a disabled checked view would also
        // match.
        drawable.addState(STATE_DISABLED_CHECKED, uncheckedLayer);
        drawable.addState(STATE_DISABLED_UNCHECKED, disabledUncheckedLayer);
        drawable.addState(STATE_CHECKED, checkedLayer);
        // STATE_NONE matches any state, so it is the fallback and must stay last.
        drawable.addState(STATE_NONE, disabledCheckedLayer);

        return drawable;
    }


    @NonNull
    public static ShapeStyle fromJson(@NonNull JsonMap json) throws JsonException {

        // The type, aspect_ratio, scale and border keys are read directly, and the fill comes from
        // the color key; a malformed map can end in JsonException.
        ShapeType type = ShapeType.from(json.e("type").r());
        float ratio = json.e("aspect_ratio").d(1.0f);
        float scale = json.e("scale").d(1.0f);
        e border = e.a(json.e("border").q());
        h_2 fill = h_2.b("color", json);

        return new ShapeStyle(type, ratio, scale, border, fill);
    }
}
