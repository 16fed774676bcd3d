/*
 * Binds the rebuy layout and applies the bindable visible flag inherited from RebuyBindingBase to
 * the root RelativeLayout. setVariable with id 12 stores the flag and sets dirty bit 1;
 * invalidateAll sets bit 2; each requests a rebind. executeBindings copies and clears the bits
 * under the lock before acting. When bit 1 or 2 was set, the root is shown for true and set to
 * GONE for false or null; the nine mapped child views are fetched but never changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.framework.font.FontTextView;

public final class RebuyBinding extends RebuyBindingBase {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.no_favourites_layout, 1);
        viewIdMap.put(R.id.rebuy_divider_top, 2);
        viewIdMap.put(R.id.rebuy_divider_bottom, 3);
        viewIdMap.put(R.id.tv_your_favourites_header, 4);
        viewIdMap.put(R.id.rebuy_accordin_imgv, 5);
        viewIdMap.put(R.id.tv_view_all, 6);
        viewIdMap.put(R.id.rebuy_view, 7);
        viewIdMap.put(R.id.recycler_view_fav_items_container, 8);
        viewIdMap.put(R.id.loader, 9);
    }

    public RebuyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null,
                viewIdMap));
    }

    private RebuyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout; it becomes rootLayout, the only view this binding
        // changes.
        super(bindingComponent, root, ((RelativeLayout) bindings[0]));
        this.dirtyFlags = -1;
        // Views bound by id but not kept in fields
        ProgressBar loader = (ProgressBar) bindings[9];
        View noFavouritesLayout = (View) bindings[1];
        ImageView accordionImage = (ImageView) bindings[5];
        View dividerBottom = (View) bindings[3];
        View dividerTop = (View) bindings[2];
        RelativeLayout rebuyView = (RelativeLayout) bindings[7];
        FrameLayout favouritesContainer = (FrameLayout) bindings[8];
        FontTextView viewAllText = (FontTextView) bindings[6];
        FontTextView favouritesHeader = (FontTextView) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes the next executeBindings apply visibility even when setVariable was
            // never called.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean x;
        // Ids other than 12 return false and change nothing.
        if (12 == variableId) {
            visible = (Boolean) variable;
            synchronized (this) {
                // OR, not assignment, so a pending bit 2 survives.
                dirtyFlags |= 0x1L;
            }
            // Tells property listeners that id 12 changed.
            notifyPropertyChanged(12);
            super.requestRebind();
            x=true;
        } else {
            x = false;
        }
        return x;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock; a setVariable arriving after this
            // point sets bit 1 again and schedules another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        Boolean visibleValue = visible;
        // Stays 0 (VISIBLE) when no bit is set, but the final check then skips setVisibility
        // anyway.
        int visibility = 0x0;
        if ((flags & 0x3L) != 0x0L) {
            // A null flag becomes false here.
            boolean isVisible = ViewDataBinding.safeUnbox(visibleValue);
            if ((flags & 0x3L) != 0x0L) {
                if (isVisible) {
                    flags |= 0x8L;
                } else {
                    flags |= 0x4L;
                }
            }
            // Example: invalidateAll then setVariable(12, true) gives flags 3, 3 & 3 = 3,
            // isVisible is true, and the root is set VISIBLE.
            visibility = isVisible ? View.VISIBLE : View.GONE;
        }
        // Same mask as above, so the root is touched only when the flag changed or a full rebind
        // is pending.
        if ((flags & 0x3L) != 0x0L) {
            this.rootLayout.setVisibility(visibility);
        }
    }
}
