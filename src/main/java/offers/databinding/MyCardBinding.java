/*
 * Abstract binding that holds one LinearLayout as cardContainer, filled from the inflated view
 * array by the implementation, with one observable slot reserved.
 */
package offers.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MyCardBinding extends ViewDataBinding {
	@NonNull
	public final LinearLayout cardContainer;

	public MyCardBinding(Object obj, View view, LinearLayout linearLayout) {
		super(obj, view, 1);
		this.cardContainer = linearLayout;
	}
}
