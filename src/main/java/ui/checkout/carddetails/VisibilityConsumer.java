/*
 * Applies a fixed visibility value to a ViewParent. setViewVisibility uses it on a field's
 * grandparent.
 */
package ui.checkout.carddetails;

import android.view.ViewParent;

import com.google.android.material.textfield.TextInputLayout;

import java.util.function.Consumer;

public final class VisibilityConsumer
        implements Consumer {
    public final int visibility;

    public VisibilityConsumer(int i) {
        this.visibility = i;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The raw Consumer accepts any object, so a non-ViewParent argument throws
        // ClassCastException.
        ViewParent parent = (ViewParent) obj;
        // Any parent other than a TextInputLayout is ignored, so those fields keep their
        // visibility.
        if (parent instanceof TextInputLayout) {
            ((TextInputLayout) parent).setVisibility(this.visibility);
        }
    }
}
