/*
 * Concrete binding for the advertisement card layout that finds the card's views once at
 * construction, then shows or hides the root RelativeLayout from the visible flag. setVariable
 * stores the flag and sets a dirty bit. executeBindings runs later, after requestRebind; it clears
 * the bits under the object lock and applies the new visibility. No observable is registered, so
 * onFieldChange ignores every callback.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornenix.flagshiproi.android.R;

public final class AdvCardBinding extends AdvCardBaseBinding  {
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps layout ids to slots in the array mapBindings returns; slot 0 is the root, found without
    // an id entry, so the array needs 3 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.adv_card_container, 1);
    sViewsWithIds.put(R.id.mask_view, 2);
  }

  @NonNull
  public final RelativeLayout cardRoot;

  public AdvCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                        @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private AdvCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[1], (RelativeLayout) bindings[2]);
    this.cardRoot = (RelativeLayout) bindings[0];
    // Clears the binding marker left on the root view before setRootTag attaches this binding to
    // it.
    this.cardRoot.setTag(null);
    setRootTag(root);
    // The field initializer has already set mDirtyFlags to all ones; invalidateAll narrows it to
    // 0x2 so the first executeBindings applies the still-null visible value, hiding the card.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only id 3 is accepted; a non-Boolean value throws ClassCastException in the cast, and any
      // other id returns false and changes nothing.
      if (3 == variableId) {
            this.mVisible = (java.lang.Boolean) variable;
            synchronized(this) {
              mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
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
    // Copying and clearing the bits under the lock means a setVariable arriving mid-bind sets them
    // again and schedules another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean flagsVisibleView0View8 = false;
    java.lang.Boolean visible = mVisible;
    int flagsViewVISIBLEViewGONE = 0;

    // Bit 0x1 (flag set) or 0x2 (full invalidate) triggers a recompute. safeUnbox turns null into
    // false, so a null or false flag gives GONE and only true gives VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {
                // read safeUnbox(visible)
                flagsVisibleView0View8 = androidx.databinding.ViewDataBinding.safeUnbox(visible);
        if((dirtyFlags & 0x3L) != 0) {
            if(flagsVisibleView0View8) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // read Visible ? View.VISIBLE : View.GONE
            flagsViewVISIBLEViewGONE = ((flagsVisibleView0View8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.cardRoot.setVisibility(flagsViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): visible
      flag 1 (0x2L): null
    flag mapping end*/
}
