/*
 * Declares the bindable Boolean visible flag and the root RelativeLayout. RebuyBinding's
 * executeBindings turns that flag into the root's visibility and treats null as hidden.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RebuyBindingBase extends ViewDataBinding {

    @Bindable
    public Boolean visible;
    @NonNull
    public final RelativeLayout rootLayout;

    public RebuyBindingBase(Object object, View view, RelativeLayout rootLayout) {
        super(object, view, 0);
        this.rootLayout = rootLayout;
    }
}
