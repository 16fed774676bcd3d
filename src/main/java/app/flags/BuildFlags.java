/*
 * Holds one build switch; roiEnabled is true since the tested literal is non-empty.
 */
package app.flags;

import android.text.TextUtils;

public final class BuildFlags {
    public static final boolean roiEnabled = !TextUtils.isEmpty("roi");
}
