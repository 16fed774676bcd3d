/*
 * Pushes AddedCardViewModel values into the added-card views. Setting the view model, or a change
 * reported by it or by its ConfirmationViewModel, ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and updates only the views whose
 * masks intersect them. The included advantage-card layout is held as a contained binding, so
 * invalidation, the pending-state check, the lifecycle owner and execution are all forwarded to
 * it.
 */
package offers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.viewmodel.AddedCardViewModel;
import com.calberel.android.application.offers.viewmodel.ConfirmationViewModel;
import com.calberel.android.framework.font.FontButton;
import com.calberel.android.framework.font.FontTextView;

public final class AddedCardBindingImpl extends AddedCardBinding {

    /**
     * Declares that slot 1, the LinearLayout, hosts the included advantage_card_layout, whose
     * binding is placed in slot 4.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no bindings to slots 5 to 10, so mapBindings can store them.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    // Bitmask of pending binding updates.
    public long dirtyFlags = -1L;

    // Binding of the included advantage card layout.
    @Nullable
    public final ConfirmationBinding2 confirmationBinding;

    /**
     * Walks the view tree into an 11-slot array: 0 is the refresh root, 1 the LinearLayout, 2 the
     * points text, 3 the button, 4 the included binding and 5 to 10 the id-mapped views.
     */
    public AddedCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root
                , 11, sIncludes, viewIds));
    }

    private AddedCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                 Object[] bindings) {
        super(bindingComponent, root
                , (FontButton) bindings[3]
                , (FontTextView) bindings[2]
                , (SwipeRefreshLayout) bindings[0]
        );
        // Clearing the tags removes the markers mapBindings used; invalidateAll at the end then
        // schedules the first full bind.
        this.loadedOffersButton.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.confirmationBinding = (ConfirmationBinding2) bindings[4];
        // Links the included binding as a child, so its lifecycle and rebinding follow this one.
        setContainedBinding(this.confirmationBinding);
        this.pointsLastUpdatedText.setTag(null);
        this.refreshLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public final void setViewModel(@Nullable AddedCardViewModel viewModel){
        // Local id 1 observes the view model, and a replaced model is unregistered from that slot.
        // Bit 0x2 makes the next executeBindings refresh the listener, the contained binding and
        // the text.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Property id 2 is the same id that setVariable accepts for this variable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long bits;
        synchronized (this) {
            bits = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddedCardViewModel viewModel = this.viewModel;
        // The bits mean: 0x1 the confirmation model changed wholly or view-model property 7
        // changed, 0x2 the view model was set or changed wholly, 0x4 confirmation property 25
        // changed, 0x8 invalidateAll. Mask 0xf means any of them, so the text is recomputed on
        // every rebind.
        long confirmationFlags = bits & 0xfL;
        View.OnClickListener loadedOfferClickListener = null;
        ConfirmationViewModel confirmationViewModel;
        String pointsLastUpdated;
        if (confirmationFlags != 0L) {
            // The listener is read only for 0x2 or 0x8. For example, bits 0x4 alone yield null
            // here, but the 0xa check below then skips setOnClickListener and the old listener
            // stays.
            loadedOfferClickListener = (bits & 0xaL) != 0L && viewModel != null ? viewModel.loadedOfferClick() : null;
            if (viewModel != null) {
                confirmationViewModel = viewModel.getConfirmationViewModel();
            } else {
                confirmationViewModel = null;
            }
            // Re-registers local id 0 on whichever ConfirmationViewModel is current, so a
            // swapped-in instance is the one observed.
            updateRegistration(0, confirmationViewModel);
            pointsLastUpdated = confirmationViewModel != null ? confirmationViewModel.getPointsLastUpdated() : null;
        } else {
            confirmationViewModel = null;
            pointsLastUpdated = null;
        }
        if ((bits & 0xaL) != 0L) {
            this.loadedOffersButton.setOnClickListener(loadedOfferClickListener);
        }
        if ((bits & 0xbL) != 0L) {
            // Mask 0xb excludes 0x4, so a property-25 change on the confirmation model refreshes
            // only the text below.
            this.confirmationBinding.setConfirmationViewModel(confirmationViewModel);
        }
        if (confirmationFlags != 0L) {
            TextViewBindingAdapter.setText(this.pointsLastUpdatedText, pointsLastUpdated);
        }
        // Runs the child's pending bindings in the same pass, after its view model was handed over
        // above.
        ViewDataBinding.executeBindingsOn(this.confirmationBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included one has dirty flags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (confirmationBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x8 alone is enough because every mask in executeBindings
            // (0xa, 0xb and 0xf) contains it. The child is invalidated as well.
            dirtyFlags = 0x8L;
        }
        confirmationBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = true;
        // Local id 0 is the ConfirmationViewModel registered in executeBindings and id 1 is the
        // AddedCardViewModel registered in setViewModel; any other id returns false.
        switch (localFieldId) {
            case 0: {
                variableSet = onChangeConfirmationViewModel((ConfirmationViewModel) object, fieldId);
                break;
            }
            case 1: {
                variableSet = onChangeViewModel((AddedCardViewModel) object, fieldId);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }
    private boolean onChangeConfirmationViewModel(ConfirmationViewModel confirmationViewModel, int fieldId) {
        // A whole-object change (field id 0) sets 0x1, which re-fetches the confirmation model,
        // hands it to the child and refreshes the text. Property 25 sets 0x4, which refreshes only
        // the text.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(AddedCardViewModel viewModel, int fieldId) {
        // A whole change is treated like a new model (0x2). Property 7 sets 0x1, which re-fetches
        // the confirmation model without touching the click listener.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner){
        super.setLifecycleOwner(lifecycleOwner);
        this.confirmationBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int fieldId, @Nullable Object variable) {
        boolean mBooleanVariable;
        // Only variable id 2 is accepted, and it is routed through setViewModel.
        if (2 == fieldId) {
            setViewModel((AddedCardViewModel) variable);
            mBooleanVariable = true;
        } else {
            mBooleanVariable = false;
        }
        return mBooleanVariable;
    }

    static {
        // Eleven slots, matching the mapBindings count in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[] {"advantage_card_layout"}
            , new int[] {4}
            , new int[] {R.layout.advantage_card_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.myPointsLabel, 5);
        viewIds.put(R.id.myPoints, 6);
        viewIds.put(R.id.divider, 7);
        viewIds.put(R.id.valueLabel, 8);
        viewIds.put(R.id.value, 9);
        viewIds.put(R.id.loadedOffers, 10);
    }
}
