/*
 * Binds a health care hub card whose FrameLayout root is shown or hidden from the visible flag of
 * VisibleFlagBindingBase. It calls super first, then maps its views and keeps slot 0 as rootFrame.
 * Variable id 14 sets the flag, marks bit 0 and requests a rebind. executeBindings then applies
 * VISIBLE or GONE to rootFrame.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.framework.font.FontTextView;

public final class HealthCareHubBinding extends VisibleFlagBindingBase {
  @Nullable
  public static final SparseIntArray viewIds;

  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Bit 0 flags a new visible value and bit 1 a full refresh; the -1 start value is replaced by 2
   * when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.healthCareRoot, 1);
    viewIds.put(R.id.primaryImage, 2);
    viewIds.put(R.id.tvDescription, 3);
    viewIds.put(R.id.visit_health_hub, 4);
  }

  public HealthCareHubBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root);
    // Five slots: the root at 0 plus the four ids listed in viewIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, null, viewIds);
    // Mapped views that this binding does not keep
    LinearLayout healthCareRoot = (LinearLayout) bindings[1];
    ImageView primaryImage = (ImageView) bindings[2];
    FontTextView description = (FontTextView) bindings[3];
    FontTextView visitHealthHub = (FontTextView) bindings[4];
    this.rootFrame =
        (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);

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
    if (14 == variableId) {
      this.visible = (Boolean) variable;
      synchronized(this) {
          mDirtyFlags |= 1;
      }
      notifyPropertyChanged(14);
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
      // Copying and then zeroing under the lock means a setVariable that arrives during this run
      // sets bit 0 again and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    Boolean visible = this.visible;
    int visibilityVisibleGone = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null or false visible unboxes to false, so the frame is GONE. Setting true makes the
        // flags 1, 1 & 3 is 1, and the frame turns VISIBLE.
        visibilityVisibleGone = safeUnbox(visible) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.rootFrame.setVisibility(visibilityVisibleGone);
    }
  }
}
