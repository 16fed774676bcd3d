/*
 * Shows or hides a lone LinearLayout root from the visible flag. With no child ids, mapBindings is
 * asked for one slot and given a null id map, and slot 0 becomes linearRoot. Variable id 24 stores
 * the flag and requests a rebind. executeBindings then applies VISIBLE or GONE.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class LinearVisibilityBinding extends LinearBindingBase {

  public long mDirtyFlags = -1;

  public LinearVisibilityBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root,
        (LinearLayout) mapBindings(bindingComponent, root, 1, null, null)[0]
                );

    this.linearRoot.setTag(null);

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
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (24 == variableId) {
      this.visible = (Boolean) variable;
      synchronized(this) {
          // OR-ing in bit 0 keeps a pending bit 1 from invalidateAll, since both lead through mask
          // 0x3 to the same update.
          mDirtyFlags |= 1;
      }
      notifyPropertyChanged(24);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    Boolean visible = this.visible;
    int visibilityVisibleGone = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // Example: setVariable(24, Boolean.FALSE) leaves the flags at 1, 1 & 3 is nonzero,
        // safeUnbox gives false, and the layout is GONE.
        visibilityVisibleGone = safeUnbox(visible) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.linearRoot.setVisibility(visibilityVisibleGone);
    }
  }
}
