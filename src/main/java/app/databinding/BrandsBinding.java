/*
 * Binds the brands layout and drives one value, a visibility flag, onto its root ConstraintLayout.
 * setVariable stores the flag in the inherited mVisible field, sets dirty bit 1 and schedules a
 * rebind; invalidateAll sets bit 2 instead. executeBindings snapshots and clears the bits under
 * the object's lock. If either bit was set, it shows the root when the flag is true and sets GONE
 * when the flag is false or null. The other mapped views are looked up but not kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.framework.font.FontTextView;

public final class BrandsBinding extends VisibilityFlagBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fontTextView, 1);
        viewIdMap.put(R.id.view_all_p_brands, 2);
        viewIdMap.put(R.id.view2, 3);
        viewIdMap.put(R.id.popular_brands_RecyclerView, 4);
        viewIdMap.put(R.id.fragment_container, 5);
    }

    public BrandsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: 0 for the root layout plus the five ids in viewIdMap.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    private BrandsBinding(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        super(dataBindingComponent, view);
        this.dirtyFlags = -1L;
        // Views bound by id but not kept in fields
        FontTextView headerText = (FontTextView) object[1];
        FrameLayout fragmentContainer = (FrameLayout) object[5];
        RecyclerView brandsList = (RecyclerView) object[4];
        View view2 = (View) object[3];
        FontTextView viewAllText = (FontTextView) object[2];
        this.rootLayout = ((ConstraintLayout) object[0]);
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying then zeroing inside one lock means a setVariable on another thread during
            // the rest of this method re-marks the flags and gets its own rebind instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The flag is read after the lock is released; the snapshot of bits decides whether it is
        // applied.
        Boolean b = super.mVisible;
        // 0 is View.VISIBLE, the value kept when the flag is true.
        int visibility = 0;
        // Bit 1 (flag set) or bit 2 (invalidateAll) triggers the update; with neither, the root is
        // left alone.
        if ((dirtyFlags & 3L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag hides the root.
            final boolean safeUnbox = ViewDataBinding.safeUnbox(b);
            if ((dirtyFlags & 3L) != 0L) {
                if (safeUnbox) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // Example: setVariable(26, Boolean.FALSE) leaves the flags at 1, 1 & 3 is nonzero, and
            // the root gets GONE (8).
            if (!safeUnbox) {
                // View.GONE
                visibility = 8;
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.rootLayout.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a visibility pass from the current flag value, even if setVariable was
            // never called.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int n, @Nullable Object variable) {
        switch (n) {
            default:
                return false;
            // Only this id is accepted; any other returns false so the caller knows the variable
            // does not belong to this binding.
            case 26:
                mVisible = (Boolean) variable;
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                // Notifies property listeners under the same id, so observers of the bindable
                // property see the new value.
                notifyPropertyChanged(26);
                // Schedules executeBindings instead of running it now; the dirty bit set above
                // tells that pass what changed.
                super.requestRebind();
                return true;
        }
    }

}
