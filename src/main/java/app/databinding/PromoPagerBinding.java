/*
 * Binds the promo banner layout's two views to fields and runs an empty binding pass: the
 * constructor finds the views through the id-to-slot table, marks the binding dirty and requests a
 * rebind, and executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornenix.flagship.android.app.ui.home.fragment.redesign.custom.HeightWrappingViewPager;
import com.nornenix.flagshiproi.android.R;

/**
 * Binding of fragment_promo_banner: the pager of promotion pages and the row of page indicator
 * dots under it. No variables are bound; the fragment fills the views.
 */
public final class PromoPagerBinding extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray viewIds;

  static {
    // Slot 0 is the root, which is not kept.
    viewIds = new SparseIntArray();
    // Slots 1 and 2 are the indices the constructor reads from the bindings array; mapBindings is
    // told there are 3 slots.
    viewIds.put(R.id.viewPager, 1);
    viewIds.put(R.id.indicatorLayout, 2);
  }

  @NonNull
  public final HeightWrappingViewPager viewPager;
  @NonNull
  public final LinearLayout indicatorLayout;

  /**
   * Starts at -1 so hasPendingBindings is true before the first pass; invalidateAll sets it to 1
   * and executeBindings resets it to 0, each under the binding's lock.
   */
  public long mDirtyFlags = -1;

  public PromoPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
  }

  private PromoPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field observers, which is why onFieldChange reports no change.
    super(bindingComponent, root, 0);
    this.viewPager = (HeightWrappingViewPager) bindings[1];
    this.indicatorLayout = (LinearLayout) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
