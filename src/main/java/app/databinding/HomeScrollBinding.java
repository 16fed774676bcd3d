/*
 * Maps a home screen layout with a RelativeLayout root, a NestedScrollView, a LinearLayout content
 * container and a progress bar. The scroll view and container are exposed through
 * HomeScrollBindingBase. There are no bindable variables: setVariable returns true for every id
 * and stores nothing, and executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.nornenix.flagshiproi.android.R;

public final class HomeScrollBinding extends HomeScrollBindingBase {
  @Nullable
  public static final SparseIntArray viewIds;

  public long mDirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.nested_scroll_view_home, 1);
    viewIds.put(R.id.tab_content_container, 2);
    // This slot takes its id from the SDK's R class rather than from the app's own.
    viewIds.put(com.gigya.android.sdk.R.id.progress_bar, 3);
  }

  public HomeScrollBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private HomeScrollBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1 and 2 become scrollView and contentContainer. The root in slot 0 is not kept as a
    // field, so its tag is cleared straight from the array.
    super(bindingComponent, root,
        (NestedScrollView) bindings[1],
        (LinearLayout) bindings[2]
                );
    // Mapped view that this binding does not keep
    ProgressBar progressBar = (ProgressBar) bindings[3];
    ((RelativeLayout) bindings[0]).setTag(null);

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
        // Only bit 0 is used, since there is no variable that needs a bit of its own.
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
