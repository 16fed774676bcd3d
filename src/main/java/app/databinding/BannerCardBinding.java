/*
 * Binds a banner card whose ConstraintLayout root is shown or hidden from the inherited visible
 * flag. The public constructor maps five views into an array. The private one passes slot 0 up as
 * the root and ends by calling invalidateAll. setVariable and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later clears those bits and applies VISIBLE or
 * GONE to the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.framework.font.FontTextView;

public final class BannerCardBinding extends BookNowBindingBase {
  @Nullable
  public static final SparseIntArray viewIds;

  /**
   * Bit 0 marks a new visible value and bit 1 a full refresh; the -1 start value is replaced with
   * 2 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1;

  static {
    // Maps each layout id to its slot in the array that mapBindings fills; slot 0 is kept for the
    // root, so slots 0 to 4 make the five requested.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.imageViewBanner, 1);
    viewIds.put(R.id.textViewTitle, 2);
    viewIds.put(R.id.textViewDescription, 3);
    viewIds.put(R.id.btn_book_now, 4);
  }

  public BannerCardBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private BannerCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (ConstraintLayout) bindings[0]
        );
    // Mapped views that this binding does not keep
    FontTextView bookNowButton = (FontTextView) bindings[4];
    AppCompatImageView bannerImage = (AppCompatImageView) bindings[1];
    FontTextView descriptionText = (FontTextView) bindings[3];
    FontTextView titleText = (FontTextView) bindings[2];

    this.constraintRoot.setTag(null);

    // Stores this binding on the root view so the data binding library can look it up from that
    // view later.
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
    if (33 == variableId) {
      this.visible = (Boolean) variable;
      synchronized(this) {
          // OR-ing in bit 0 keeps a pending bit 1 from invalidateAll, and executeBindings reacts
          // to either bit through mask 0x3.
          mDirtyFlags |= 1;
      }
      notifyPropertyChanged(33);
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
        // safeUnbox turns a null visible into false. For example, after construction the flags are
        // 2, 2 & 3 is nonzero, and the card stays GONE until true is set.
        visibilityVisibleGone = safeUnbox(visible) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.constraintRoot.setVisibility(visibilityVisibleGone);
    }
  }
}
