/*
 * Binds a placeholder card with a FrameLayout root, images, text and a call-to-action button; only
 * the root's visibility is bound. The private constructor hands slot 0 to FrameBindingBase, which
 * exposes it as rootLayout. Variable id 15 stores visible, marks bit 0, notifies observers and
 * requests a rebind. executeBindings then maps the flag to VISIBLE or GONE.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.framework.font.FontButton;
import com.calberel.android.framework.font.FontTextView;

public final class PlaceholderCardBinding extends FrameBindingBase {
  @Nullable
  public static final SparseIntArray viewIds;

  public long mDirtyFlags = -1;

  static {
    // Slots 1 to 5 hold the child views; with slot 0 for the root this makes the six slots passed
    // to mapBindings.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.primaryImage, 1);
    viewIds.put(R.id.placeHolderText, 2);
    viewIds.put(R.id.secondaryImage, 3);
    viewIds.put(R.id.tvDescription, 4);
    viewIds.put(R.id.cta, 5);
  }

  public PlaceholderCardBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings runs before the private constructor so that slot 0 can be passed to the
    // superclass call, which has to come first.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private PlaceholderCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[0]);
    // Mapped views that this binding does not keep
    FontButton cta = (FontButton) bindings[5];
    FontTextView placeHolderText = (FontTextView) bindings[2];
    ImageView primaryImage = (ImageView) bindings[1];
    ImageView secondaryImage = (ImageView) bindings[3];
    FontTextView description = (FontTextView) bindings[4];

    this.rootLayout.setTag(null);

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
    if (15 == variableId) {
      this.visible = (Boolean) variable;
      synchronized(this) {
          mDirtyFlags |= 1;
      }
      // Observers of the bindable visible property hear of the change before the views are updated
      // in executeBindings.
      notifyPropertyChanged(15);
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
        // A null visible counts as false through safeUnbox. After construction the flags are 2, 2
        // & 3 is 2, so the card starts GONE.
        visibilityVisibleGone = safeUnbox(visible) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.rootLayout.setVisibility(visibilityVisibleGone);
    }
  }
}
