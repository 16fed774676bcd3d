/*
 * Binds the department list layout and mirrors the visible flag inherited from
 * ConstraintVisibilityBinding onto the root ConstraintLayout. setVariable with id 27 stores the
 * flag, sets dirty bit 1 and requests a rebind; invalidateAll sets bit 2. executeBindings
 * snapshots the bits under the lock. When either bit is set, it shows the root for true and sets
 * GONE for false or null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.framework.font.FontTextView;

public final class DepartmentBinding extends ConstraintVisibilityBinding {
        @Nullable
        public static final SparseIntArray viewIdMap;
        public long dirtyFlags;

        static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fontTextView, 1);
        viewIdMap.put(R.id.view_all_p_department, 2);
        viewIdMap.put(R.id.popular_department_RecyclerView, 3);
        viewIdMap.put(R.id.progressBar_list, 4);
    }

    public DepartmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null,
                viewIdMap));
    }

    private DepartmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root ConstraintLayout, which becomes rootLayout, the only view this
        // binding changes.
        super(bindingComponent, root, ((ConstraintLayout) bindings[0]));
        this.dirtyFlags = -1;
        // Views bound by id but not kept in fields
        FontTextView headerText = (FontTextView) bindings[1];
        RecyclerView departmentList = (RecyclerView) bindings[3];
        ProgressBar listProgressBar = (ProgressBar) bindings[4];
        FontTextView viewAllText = (FontTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; it alone is enough for executeBindings to reapply
            // visibility.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean x;
        // Any other id returns false, leaving visible and the flags untouched.
        if (27 == variableId) {
            visible = (Boolean) variable;
            synchronized (this) {
                // Bit 1 records that visible changed; OR keeps a pending bit 2 from invalidateAll.
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(27);
            super.requestRebind();
            x=true;
        } else {
            x=false;
        }
        return x;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a concurrent setVariable
            // re-marks the flags for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean visibleValue = visible;
        int visibility = 0;
        if ((dirtyFlags & 3) != 0) {
            // A null visible unboxes to false.
            boolean isVisible = ViewDataBinding.safeUnbox(visibleValue);
            if ((dirtyFlags & 3) != 0) {
                if (isVisible) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Example: after setVariable(27, null) the snapshot is 1, 1 & 3 = 1, isVisible is
            // false, and the root becomes GONE.
            visibility = isVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3) != 0) {
            this.rootLayout.setVisibility(visibility);
        }
    }
}
