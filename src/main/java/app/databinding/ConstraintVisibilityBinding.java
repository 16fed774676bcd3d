/*
 * Base for bindings whose whole layout is shown or hidden. It holds the root ConstraintLayout and
 * a bindable Boolean visible flag, and DepartmentBinding applies that flag in its executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintVisibilityBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    public Boolean visible;

    public ConstraintVisibilityBinding(Object o, View view, ConstraintLayout rootLayout) {
        super(o, view, 0);
        this.rootLayout = rootLayout;
    }
}
