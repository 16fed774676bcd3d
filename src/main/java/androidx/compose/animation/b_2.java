/*
 * Static helpers for float arithmetic, float hashing, string joining and applying layout settings
 * to a Compose node, plus two callback methods; none of the helpers keep state.
 */
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.functions.ValueConsumer;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

import app.listeners.ListenerHub;

import app.auth2.ItemHolder;

public final class b_2 implements ValueConsumer, ListenerHub.ResponseCallback {
    public b_2() {}

    public b_2(ItemHolder.Details details, String str, long l, long l1) {}

    /**
     * Subtracts v*v1 from f2 and scales the difference by f3; for example v=2, v1=3, f2=10, f3=0.5
     * gives (10-6)*0.5 = 2.
     */
    public static float computeValue(float v, float v1, float f2, float f3) {
        return (f2 - (v * v1)) * f3;
    }

    /**
     * Adds x10 to the raw IEEE bit pattern of value and multiplies by x12, with int overflow
     * wrapping; 0f with x10=1 and x12=31 gives 31, while -0f gives a different result because its
     * bits differ.
     */
    public static int hashFloat(float value, int x10, int x12) {
        return (Float.floatToIntBits(value) + x10) * x12;
    }

    /**
     * Appends to the caller's builder, so the result also holds whatever it already contained, and
     * the builder stays modified.
     */
    public static String joinStrings(String l, String k, StringBuilder stringBuilder, String m, String i) {
        stringBuilder.append(com.adobe.marketing.mobile.util.AppConfig.value(l, k));
        stringBuilder.append(com.adobe.marketing.mobile.util.AppConfig.value(m, i));

        return stringBuilder.toString();
    }

    public static String concatWithLong(String str, long i) {
        StringBuilder sb2 = new StringBuilder();
        sb2.append(str);

        return sb2.append(i).toString();
    }

    /**
     * Sets measure policy, density, layout direction and view configuration through the
     * companion's setters, each on its own composer, then enables reuse and returns composer6's
     * skippable updater, failing the cast if it is not a SkippableUpdater.
     */
    public static SkippableUpdater updateNode(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy,
                                              Composer composer2, Density density, Composer composer3, LayoutDirection layoutDirection,
                                              Composer composer4, ViewConfiguration viewConfiguration, Composer composer5, Composer composer6) {
        NodeUpdaters.set(composer, measurePolicy, companion.getSetMeasurePolicy());
        NodeUpdaters.set(composer2, density, companion.getSetDensity());
        NodeUpdaters.set(composer3, layoutDirection, companion.getSetLayoutDirection());
        NodeUpdaters.set(composer4, viewConfiguration, companion.getSetViewConfiguration());
        composer5.enableReusing();
        SkippableUpdater skippableUpdater = (SkippableUpdater) NodeUpdaters.skippable(composer6);

        return skippableUpdater;
    }

    @Override
    public void accept(Object o) {
        // Any argument that is not a Throwable throws ClassCastException.
        InAppMessageStreamManager.y((Throwable) o);

    }

    @Override
    public void invoke(Object networkRequest) {
        ItemHolder itemHolder = (ItemHolder) networkRequest;
    }

    /** The prefix followed by the number, e.g. ("", 42) gives "42". */
    public static String concatNumber(String prefix, long value) {
        return prefix + value;
    }
}
