/*
 * Binds the favourites tile layout by collecting its views into a five-slot array. It hands the
 * progress bar, its container, the items list and the view-all label to FavouritesBindingBase. No
 * variables are declared, so the dirty flags only track whether the pass requested by
 * invalidateAll has run. executeBindings clears them without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.framework.font.FontTextView;

public final class FavouritesBinding extends FavouritesBindingBase {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recycler_view_fav_items, 1);
        viewIdMap.put(R.id.tv_view_all, 2);
        viewIdMap.put(R.id.fav_tile_pb_container, 3);
        viewIdMap.put(R.id.fav_tile_pb, 4);
    }

    public FavouritesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root RelativeLayout at 0 and the four mapped ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null,
                viewIdMap));
    }

    private FavouritesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow viewIdMap: 4 is the progress bar, 3 its container, 1 the list and 2 the
        // view-all text; a mismatch fails the casts at run time.
        super(bindingComponent, root, ((ProgressBar) bindings[4]), ((RelativeLayout) bindings[3]),
                ((RecyclerView) bindings[1]), ((FontTextView) bindings[2]));
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; hasPendingBindings reports true until executeBindings runs.
            dirtyFlags = 0x1L;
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
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock pairs with the locked read in hasPendingBindings.
            this.dirtyFlags = 0x0L;
        }
    }
}
