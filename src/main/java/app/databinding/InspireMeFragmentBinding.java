/*
 * Binds a section layout so that one Boolean controls whether its root is shown. The constructor
 * resolves eight view slots, hands the root to the base class and schedules a first bind.
 * setVariable with id 19 stores the flag, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later reads the flag and sets the root to VISIBLE or GONE. No observable is
 * registered, so onFieldChange always returns false.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.framework.font.FontTextView;

public final class InspireMeFragmentBinding extends InspireMeBaseBinding  {
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view2, 1);
    sViewsWithIds.put(R.id.ivInspireMe, 2);
    sViewsWithIds.put(R.id.fontTextView, 3);
    sViewsWithIds.put(R.id.view_all_inspire_me, 4);
    sViewsWithIds.put(R.id.inspire_me_RecyclerView, 5);
    sViewsWithIds.put(R.id.fragment_container, 6);
    sViewsWithIds.put(R.id.fontTextViewVaccination, 7);
  }

  public InspireMeFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull View root) {
    // 8 slots: the root at 0 plus the ids mapped to 1 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private InspireMeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0]);
    FontTextView titleText = (FontTextView) bindings[3];
    FontTextView vaccinationText = (FontTextView) bindings[7];
    FrameLayout fragmentContainer = (FrameLayout) bindings[6];
    RecyclerView inspireMeRecyclerView = (RecyclerView) bindings[5];
    AppCompatImageView inspireMeImage = (AppCompatImageView) bindings[2];
    View headerView = (View) bindings[1];
    FontTextView viewAllInspireMe = (FontTextView) bindings[4];
    // Only the root carries a binding tag to clear; the other seven slots were found by id.
    this.root.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2, so the first executeBindings hides the root
    // while mVisible is still null.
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
      // Only id 19 is handled. The value is cast to Boolean, so a non-Boolean throws
      // ClassCastException, and other ids return false.
      if (19 == variableId) {
            this.mVisible = (java.lang.Boolean) variable;
            synchronized(this) {
              mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(19);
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
    // Taking and clearing the bits under the lock keeps a concurrent setVariable from being lost;
    // it just schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean flagsVisibleView0View8 = false;
    java.lang.Boolean visible = mVisible;
    int flagsViewVISIBLEViewGONE = 0;

    // Example: setVariable(19, null) sets 0x1, safeUnbox gives false and the root becomes GONE;
    // setVariable(19, true) makes it VISIBLE.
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
      this.root.setVisibility(flagsViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): visible
      flag 1 (0x2L): null
    flag mapping end*/
}
