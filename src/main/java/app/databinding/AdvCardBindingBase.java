/*
 * Holds three card views as public final fields, set once by the subclass constructor: the
 * collapsible container, its image and the collect-points label.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.calberel.android.framework.font.FontTextView;

public abstract class AdvCardBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final FontTextView label;

    public AdvCardBindingBase(Object object, View view, LinearLayout container, AppCompatImageView icon, FontTextView label) {
        // Zero local fields means no observable objects are tracked, so subclasses have nothing to
        // handle in onFieldChange.
        super(object, view, 0);
        this.container = container;
        this.icon = icon;
        this.label = label;
    }
}
