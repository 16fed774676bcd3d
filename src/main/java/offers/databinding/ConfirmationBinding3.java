/*
 * Maps a layout whose views include ids for a card, an image, a barcode image and barcode text,
 * but pushes no data into any view. Construction maps the views, clears the root's binding tag and
 * marks everything dirty. Variable and field-change calls only set bits in mDirtyFlags, and
 * executeBindings just clears them. hasPendingBindings therefore reports true from construction
 * until the first binding pass.
 */
package offers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.viewmodel.ConfirmationViewModel;

public final class ConfirmationBinding3 extends ConfirmationBinding2 {
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Dirty bits: 0x1 marks a whole-object change of the view model, 0x2 a full invalidation. The
     * initial -1 is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        // Maps view ids to slots of the array built by mapBindings; the four ids fill slots 1 to
        // 4, leaving slot 0 for the tagged root.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.card_view, 1);
        VIEWS_WITH_IDS.put(R.id.img_my_advantage_card, 2);
        VIEWS_WITH_IDS.put(R.id.barcode_image, 3);
        VIEWS_WITH_IDS.put(R.id.text_barcode, 4);
    }

    public ConfirmationBinding3 (@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the view tree once and returns a five-slot array, indexed by binding
        // tag or by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }
    private ConfirmationBinding3 (final DataBindingComponent bindingComponent, final View root_2, final Object[] bindings) {
        super(bindingComponent, root_2);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding as the root's tag so it can later be retrieved from the view.
        setRootTag(root_2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so any earlier bits collapse into the single
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (7 == variableId) {
            setConfirmationViewModel((com.calberel.android.application.offers.viewmodel.ConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // The view model is not bound to any view in this layout.
    @Override
    public void setConfirmationViewModel(@Nullable com.calberel.android.application.offers.viewmodel.ConfirmationViewModel ConfirmationViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmationViewModel((com.calberel.android.application.offers.viewmodel.ConfirmationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfirmationViewModel(final com.calberel.android.application.offers.viewmodel.ConfirmationViewModel object, final int fieldId) {
        // Field id 0 means the whole observable changed; notifications for single properties are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no views to update, a pass only resets the flags, which makes
            // hasPendingBindings false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
}
