/*
 * Binds a card view model to a layout whose only bound view is the try-again button. The button
 * stays visible while the model's try-again count is below a limit read from an integer resource,
 * and its clicks go to the model. Setters, field-change callbacks and invalidateAll only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates just the button properties they cover. Bit 0x1 marks a new or wholly changed model, 0x2
 * a changed tryAgain property and 0x4 a full invalidation.
 */
package offers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.viewmodel.MyCardViewModel;
import com.calberel.android.framework.font.FontTextView;

public final class MyCardTryAgainBinding extends MyCardBinding3  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the four-entry array that mapBindings fills; slot 0 is the
        // root and slot 1 the try-again button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_title, 2);
        sViewsWithIds.put(R.id.error_message, 3);
    }
    // listeners
    public TryAgainOnClickListenerImpl mCardViewModelOnClickTryAgainBtnAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4 before the
     * first pass.
     */
    public long mDirtyFlags = -1L;

    public MyCardTryAgainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MyCardTryAgainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (FontTextView) bindings[1]);
        // views without a field in the binding, cast only to check their types
        FontTextView errorMessage = (FontTextView) bindings[3];
        FontTextView errorTitle = (FontTextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // The root layout above and the button have their mapBindings marker tags cleared, and
        // setRootTag then tags the root with this binding.
        this.tryAgainButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone makes executeBindings refresh both the
                // listener and the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the generated id of the view model variable
        if (20 == variableId) {
            setCardViewModel((MyCardViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardViewModel((MyCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardViewModel(MyCardViewModel CardViewModel, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change is treated like a new model, so the click listener is
                    // rebound as well as the visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 34 is the generated id of the tryAgain property
        else if (fieldId == 34) {
            synchronized(this) {
                    // Only visibility depends on tryAgain, so this bit does not lead to listener
                    // rebinding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calberel.android.application.offers.viewmodel.MyCardViewModel cardViewModel = mCardViewModel;
        long tryAgainFlags = dirtyFlags & 0x7L;
        int tryAgainButtonVisibility = android.view.View.VISIBLE;
        TryAgainOnClickListenerImpl tryAgainClickListener = null;

        if (tryAgainFlags != 0) {
                // The listener is rebuilt only for a new model or a full invalidation (0x1 or
                // 0x4). One cached instance is reused and merely repointed at the current model.
                // With a null model it stays null, so the button loses its click handler.
                if ((dirtyFlags & 0x5L) != 0 && cardViewModel != null) {
                    // read cardViewModel::onClickTryAgainBtn
                    tryAgainClickListener = mCardViewModelOnClickTryAgainBtnAndroidViewViewOnClickListener;
                    if (tryAgainClickListener == null) {
                        tryAgainClickListener = new TryAgainOnClickListenerImpl();
                        mCardViewModelOnClickTryAgainBtnAndroidViewViewOnClickListener = tryAgainClickListener;
                    }
                    tryAgainClickListener.value = cardViewModel;
                }
                // read cardViewModel.tryAgain < tryAgainButton.getResources().getInteger(R.integer.offer_summary_try_again_limit)
                boolean belowTryAgainLimit = (cardViewModel != null ? cardViewModel.getTryAgain() : 0) < tryAgainButton.getResources().getInteger(R.integer.offer_summary_try_again_limit);
            if (tryAgainFlags != 0) {
                if (belowTryAgainLimit) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // A null model counts as zero tries. With a limit resource of 3, a tryAgain of 2
                // keeps the button VISIBLE, while 3 gives 3 < 3 false and hides it with GONE.
                if (!belowTryAgainLimit) {
                    tryAgainButtonVisibility = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tryAgainButton.setOnClickListener(tryAgainClickListener);
        }
        // Any of the three bits refreshes visibility, so a tryAgain change alone updates the
        // button without touching its listener.
        if ((dirtyFlags & 0x7L) != 0) {
            this.tryAgainButton.setVisibility(tryAgainButtonVisibility);
        }
    }
    // Listener Stub Implementations
    public static final class TryAgainOnClickListenerImpl implements android.view.View.OnClickListener{
        public MyCardViewModel value;
        @Override
        public void onClick(android.view.View view) {
            // Forwards to the view model assigned in executeBindings, which happens before this
            // listener is attached to the button.
            this.value.onClickTryAgainBtn(view);
        }
    }
    // setters
    @Override
    public final void setCardViewModel(@Nullable MyCardViewModel CardViewModel) {
        // Registers the new model as observed local field 0 so its change notifications reach
        // onFieldChange. It then marks 0x1, notifies observers of variable 20 and schedules a
        // rebind.
        updateRegistration(0, CardViewModel);
        this.mCardViewModel = CardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
}
