/*
 * Holds the confirmation layout's included telreZa binding, its done button and a bindable
 * ConfirmationViewModel, which ConfirmationBindingImpl fills from the inflated view and applies.
 */
package offers.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calberel.android.application.offers.viewmodel.ConfirmationViewModel;
import com.calberel.android.framework.font.FontButton;

public abstract class ConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final ConfirmationBinding2 telreZa;
    @NonNull
    public final FontButton doneButton;
    @Bindable
    public ConfirmationViewModel confirmationViewModel;
    public ConfirmationBinding(Object obj, View view, ConfirmationBinding2 telreZaLayoutBinding, FontButton fontButton) {
        // The 2 gives ViewDataBinding two observable slots; the subclass uses slot 0 for telreZa
        // and slot 1 for the view model.
        super(obj, view, 2);
        this.telreZa = telreZaLayoutBinding;
        this.doneButton = fontButton;
    }

    public abstract void setConfirmationViewModel(@Nullable ConfirmationViewModel confirmationViewModel);
}
