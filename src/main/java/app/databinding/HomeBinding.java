/*
 * Binds the home layout and exposes ten of its views through HomeBindingBase. The static map fixes
 * slots 3 to 11 by view id. Slots 0, 1 and 2 are the root RelativeLayout and two views that
 * mapBindings finds through their binding tags. With no variables or observed fields, the
 * binding's own work is to set one dirty bit in invalidateAll and clear it in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nornenix.flagshiproi.android.R;
import com.google.android.material.tabs.TabLayout;
import com.calberel.android.framework.font.FontTextView;

public final class HomeBinding extends HomeBindingBase {

    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Numbering starts at 3 because slots 0 to 2 are filled from tagged views, not ids.
        viewIdMap.put(R.id.freeHomeDeliveryView, 3);
        viewIdMap.put(R.id.static_banner_image, 4);
        viewIdMap.put(R.id.static_banner_text, 5);
        viewIdMap.put(R.id.welcome_to_boots_view, 6);
        viewIdMap.put(R.id.scan_qr_barcode_view, 7);
        viewIdMap.put(R.id.home_page_container, 8);
        viewIdMap.put(R.id.tabLayout, 9);
        viewIdMap.put(R.id.frame_container, 10);
        // This id comes from a library's R class, not the app's, so the progress bar in the layout
        // must carry that id to be found.
        viewIdMap.put(com.gigya.android.sdk.R.id.progress_bar, 11);
    }

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null,
                viewIdMap));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match HomeBindingBase: slot 3 the free-delivery row, 1 the static
        // banner, 8 the page container, 2 the banner container, 0 the root, 7 frameContainer, 4
        // the banner image, 5 the banner text, 9 the tabs, 6 welcomeLayout.
        super(bindingComponent, root, ((LinearLayout) bindings[3]), ((ConstraintLayout) bindings[1]),
                ((RelativeLayout) bindings[8]), ((LinearLayout) bindings[2]),
                ((RelativeLayout) bindings[0]), ((LinearLayout) bindings[7]),
                ((AppCompatImageView) bindings[4]), ((FontTextView) bindings[5]),
                ((TabLayout) bindings[9]), ((LinearLayout) bindings[6]));
        this.dirtyFlags = -1;
        // Views bound by id but not kept in fields
        FrameLayout tabFrameContainer = (FrameLayout) bindings[10];
        ProgressBar progressBar = (ProgressBar) bindings[11];
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no variable changes need telling apart.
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
        // Accepts any id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated here; clearing the flag only ends the pending state.
            this.dirtyFlags = 0x0L;
        }
    }
}
