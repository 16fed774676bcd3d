/*
 * Gives a binding a FrameLayout root and a bindable Boolean visible flag; it writes neither to the
 * view, so any visibility update is left to a subclass's executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {

    @Bindable
    public Boolean visible;
    @NonNull
    public final FrameLayout rootLayout;

    public FrameBindingBase(Object object, View view, FrameLayout rootLayout) {
        super(object, view, 0);
        this.rootLayout = rootLayout;
    }
}
