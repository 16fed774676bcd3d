/*
 * Binds the points card layout into a seven-slot array and passes two views, the offers-count text
 * and its container, to LabeledContainerBinding. The card's other text views are looked up but not
 * kept. No variables are declared, so invalidateAll marks one dirty bit that executeBindings
 * simply clears. hasPendingBindings reads that bit under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.framework.font.FontTextView;

public final class PointsCardBinding extends LabeledContainerBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.card_info_view, 1);
        viewIdMap.put(R.id.card_value, 2);
        viewIdMap.put(R.id.card_points, 3);
        viewIdMap.put(R.id.text_last_updated, 4);
        viewIdMap.put(R.id.view_offers_container, 5);
        viewIdMap.put(R.id.adv_card_offers_count, 6);
    }

    public PointsCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root RelativeLayout at 0 and the six mapped ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null,
                viewIdMap));
    }

    private PointsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the offers-count text and slot 5 the offers container; swapping them would
        // fail the casts at run time.
        super(bindingComponent, root, ((FontTextView) bindings[6]), ((RelativeLayout) bindings[5]));
        // Placeholder; invalidateAll at the end of the constructor sets the real starting value.
        this.dirtyFlags = -1L;
        // Views bound by id but not kept in fields
        RelativeLayout cardInfoView = (RelativeLayout) bindings[1];
        FontTextView cardPoints = (FontTextView) bindings[3];
        FontTextView cardValue = (FontTextView) bindings[2];
        FontTextView lastUpdatedText = (FontTextView) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views change; this binding never sets the card's text.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks the pending pass.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and ignored.
        return true;
    }
}
