/*
 * Binds a layout rooted at a RelativeLayout with two views mapped by id to slots 1 and 2, but
 * pushes no values into them. dirtyFlags only tracks invalidation and MyCardViewModel whole-object
 * changes, so hasPendingBindings reports true until executeBindings clears the flags.
 */
package offers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.viewmodel.MyCardViewModel;

public final class MyCardBindingImpl2 extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.showNoInternetConnectionLayout, 1);
        viewIds.put(R.id.closeToast, 2);
    }

    // Bitmask of pending binding updates.
    public long dirtyFlags = -1L;

    /**
     * Maps three slots: 0 is the root RelativeLayout, and 1 and 2 are the views listed in viewIds.
     */
    public MyCardBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                                                                 3, null, viewIds));
    }

    private MyCardBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                               Object[] bindings) {
        // Declares one observed local field, the local id 0 handled in onFieldChange.
        super(bindingComponent, root, 1);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears the flags without touching any view, so a rebind only ends the pending state.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 as the full-invalidate marker; any nonzero value makes
            // hasPendingBindings return true.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MyCardViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (field id 0) sets 0x1. Any other property id returns false and
     * leaves the flags as they are.
     */
    private boolean onChangeViewModel(MyCardViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, @Nullable Object variable) {
        boolean mBooleanVariable;
        // Field id 20 is reported as handled. The cast throws ClassCastException for a value that
        // is not a MyCardViewModel, while null passes.
        if (20 == fieldId) {
            MyCardViewModel viewModel = (MyCardViewModel) variable;
            mBooleanVariable = true;
        } else {
            mBooleanVariable = false;
        }
        return mBooleanVariable;
    }
}
