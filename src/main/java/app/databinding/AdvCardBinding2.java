/*
 * Binds the adv card layout. The static initializer maps view ids to slots, and the public
 * constructor has mapBindings collect the views into a nine-slot array. The private constructor
 * passes the collapsible LinearLayout, its image and the collect-points label to
 * AdvCardBindingBase. No variables are declared, so invalidateAll only marks one dirty bit and
 * schedules a rebind. executeBindings just clears the flags under the same lock that
 * hasPendingBindings reads them with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.framework.font.FontTextView;

public final class AdvCardBinding2 extends AdvCardBindingBase {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_adv_card_angle, 1);
        viewIdMap.put(R.id.adv_card_points, 2);
        viewIdMap.put(R.id.iv_adv_card_collapsible, 3);
        viewIdMap.put(R.id.adv_card_collapsible_view, 4);
        viewIdMap.put(R.id.adv_card_not_linked_description, 5);
        viewIdMap.put(R.id.tv_collect_points_label, 6);
        viewIdMap.put(R.id.join_now_btn, 7);
        viewIdMap.put(R.id.add_my_card_btn, 8);
    }

    public AdvCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must exceed the highest slot in viewIdMap (8), or the last mapped view has
        // nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null,
                viewIdMap));
    }

    private AdvCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must match viewIdMap: 4 is the collapsible LinearLayout, 3 its image, 6 the
        // collect-points label.
        super(bindingComponent, root, ((LinearLayout) bindings[4]), ((AppCompatImageView) bindings[3]), ((FontTextView) bindings[6]));
        // All bits set as a placeholder; invalidateAll at the end of the constructor replaces it
        // with bit 1.
        this.dirtyFlags = -1;
        // Views bound by id but not kept in fields
        FontTextView addMyCardButton = (FontTextView) bindings[8];
        FontTextView notLinkedDescription = (FontTextView) bindings[5];
        FontTextView cardPoints = (FontTextView) bindings[2];
        AppCompatImageView angleIcon = (AppCompatImageView) bindings[1];
        FontTextView joinNowButton = (FontTextView) bindings[7];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; it marks that a binding pass is pending.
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
        // Reports success for every id without storing the value or marking anything dirty.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated here; clearing the flags is what makes hasPendingBindings return
            // false after the pass.
            this.dirtyFlags = 0x0L;
        }
    }
}
