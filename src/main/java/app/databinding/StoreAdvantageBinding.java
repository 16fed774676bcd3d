/*
 * Maps an in-store advantage layout: a LinearLayout root and three FrameLayout containers for the
 * barcode image, the linked card and the offer. ThreeFrameBindingBase keeps these containers as
 * leftFrame, middleFrame and rightFrame. No data is bound: setVariable reports true for any id and
 * stores nothing, and executeBindings just clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nornenix.flagshiproi.android.R;

public final class StoreAdvantageBinding extends ThreeFrameBindingBase {
  @Nullable
  public static final SparseIntArray viewIds;

  public long mDirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.barcode_image_container, 1);
    viewIds.put(R.id.in_store_advantage_card_linked_container, 2);
    viewIds.put(R.id.offer_container_new, 3);
  }

  public StoreAdvantageBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private StoreAdvantageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order of slots 1, 2 and 3 decides which container becomes which frame field. The root
    // LinearLayout is not kept, so its tag is cleared through the array.
    super(bindingComponent, root,
        (FrameLayout) bindings[1],
        (FrameLayout) bindings[2],
        (FrameLayout) bindings[3]
                );
    ((LinearLayout) bindings[0]).setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Bit 0 is the only flag; it keeps hasPendingBindings true until the next executeBindings.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
