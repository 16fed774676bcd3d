/*
 * Abstract binding base that declares no view fields and reserves one observable slot.
 */
package offers.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {
	public EmptyLayoutBinding(Object obj, View view) {
		super(obj, view, 1);
	}
}
