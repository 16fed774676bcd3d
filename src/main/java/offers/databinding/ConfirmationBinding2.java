/*
 * Abstract binding for the included advantage-card layout, which observes one local field.
 * AddedCardBindingImpl hands it the current ConfirmationViewModel through
 * setConfirmationViewModel.
 */
package offers.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calberel.android.application.offers.viewmodel.ConfirmationViewModel;

public abstract class ConfirmationBinding2 extends ViewDataBinding {

    public ConfirmationBinding2(Object bindingComponent, View root) {
        super(bindingComponent, root, 1);
    }

    public abstract void setConfirmationViewModel(@Nullable ConfirmationViewModel viewModel);
}
