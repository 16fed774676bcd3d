/*
 * Binds a ConfirmationViewModel to the confirmation layout through a word of dirty bits. Setters
 * and change callbacks set bits and request a rebind. executeBindings takes and clears the bits
 * under a lock. It then hands the model to the included telreZa binding and the done button's
 * click listener, and runs that child's own pending bindings.
 */
package offers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.viewmodel.ConfirmationViewModel;
import com.calberel.android.framework.font.FontButton;

public final class ConfirmationBindingImpl extends ConfirmationBinding {
    /**
     * Index 1 of the 9-slot view array, the FrameLayout, hosts the included advantage_card_layout,
     * whose binding lands at index 3.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    /**
     * Lists ids that have no binding expressions, so mapBindings still places them in slots 4 to
     * 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a telreZa change, bit 2 a view model change and bit 4 a full invalidation; the
     * constructor starts from -1.
     */
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(1, new String[]{"advantage_card_layout"}, new int[]{3}, new int[]{R.layout.advantage_card_layout});
        sViewsWithIds.put(R.id.card_info_view, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.confirmationText, 6);
        sViewsWithIds.put(R.id.lottie_added_card, 7);
        sViewsWithIds.put(R.id.footer_layout, 8);
    }


    public ConfirmationBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ConfirmationBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ConfirmationBinding2) objArr[3], (FontButton) objArr[2]);
        this.mDirtyFlags = -1;
        // Links telreZa to this binding as its containing binding.
        setContainedBinding(this.telreZa);
        this.doneButton.setTag(null);
        ((RelativeLayout) objArr[0]).setTag(null);
        ((FrameLayout) objArr[1]).setTag(null);
        setRootTag(view);
        // Replaces the -1 with 4 and schedules the first pass; because 4 falls inside the 6 mask,
        // the model and listener are applied then.
        invalidateAll();
    }

    public final void executeBindings() {
        long j;
        View.OnClickListener onClickListener;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ConfirmationViewModel confirmationViewModel = this.confirmationViewModel;
        // Mask 6 covers bits 2 and 4, so only a model change or a full invalidation rebinds, and a
        // null model clears the listener. Example: flags 2 give 2 & 6 = 2, so the listener comes
        // from onClick().
        if ((j & 6) == 0 || confirmationViewModel == null) {
            onClickListener = null;
        } else {
            onClickListener = confirmationViewModel.onClick();
        }
        if ((j & 6) != 0) {
            this.telreZa.setConfirmationViewModel(confirmationViewModel);
            this.doneButton.setOnClickListener(onClickListener);
        }
        // Runs the child's pending bindings on every pass, even when no bit of this binding was
        // set.
        ViewDataBinding.executeBindingsOn(telreZa);
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (telreZa.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        telreZa.invalidateAll();
        requestRebind();
    }

    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        telreZa.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                // Field id 0 is telreZa and id 1 is the view model, the slot that
                // updateRegistration uses in the setter.
                return onChangeTelreZa((ConfirmationBinding2) obj, i2);
            case 1:
                return onChangeConfirmationViewModel((ConfirmationViewModel) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeTelreZa(ConfirmationBinding2 telreZaLayoutBinding, int i) {
        // Only property id 0, the whole object, marks the binding dirty; any other property change
        // is ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeConfirmationViewModel(ConfirmationViewModel confirmationViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean setVariable(int i, @Nullable Object obj) {
        // Id 7 is the confirmationViewModel variable, the same id that notifyPropertyChanged uses
        // in the setter; any other id is rejected.
        if (7 != i) {
            return false;
        }
        setConfirmationViewModel((ConfirmationViewModel) obj);
        return true;
    }

    public final void setConfirmationViewModel(@Nullable ConfirmationViewModel confirmationViewModel) {
        // Moves observation from the old model to the new one before storing it and marking bit 2.
        updateRegistration(1, confirmationViewModel);
        this.confirmationViewModel = confirmationViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
