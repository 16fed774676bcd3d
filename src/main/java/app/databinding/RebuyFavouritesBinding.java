/*
 * Binds the rebuy favourites section. It keeps the RelativeLayout root, a second RelativeLayout
 * and a divider view, while the header, loader, list container and other children are only mapped.
 * Variable id 17 stores visible in RebuyBindingBase2, sets bit 0 and requests a rebind.
 * executeBindings then sets firstLayout to VISIBLE or GONE and leaves secondLayout and the divider
 * as they are.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.framework.font.FontTextView;

public final class RebuyFavouritesBinding extends RebuyBindingBase2 {
  @Nullable
  public static final SparseIntArray viewIds;

  public long mDirtyFlags = -1;

  static {
    // Slot 1 has no id entry; like slot 0, it is found through the tag that the constructor
    // clears. Slots 0 to 11 make the twelve requested.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.rebuy_service_error, 2);
    viewIds.put(R.id.no_favourites_layout, 3);
    viewIds.put(R.id.rebuy_divider_top, 4);
    viewIds.put(R.id.rebuy_divider_bottom, 5);
    viewIds.put(R.id.header, 6);
    viewIds.put(R.id.tv_rebuy_header, 7);
    viewIds.put(R.id.rebuy_accordin_imgv, 8);
    viewIds.put(R.id.rebuy_view, 9);
    viewIds.put(R.id.recycler_view_fav_items_container, 10);
    viewIds.put(R.id.loader, 11);
  }

  public RebuyFavouritesBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIds));
  }

  private RebuyFavouritesBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root RelativeLayout, slot 1 a second RelativeLayout and slot 2 the view with
    // id rebuy_service_error; they become firstLayout, secondLayout and dividerView.
    super(bindingComponent, root,
        (RelativeLayout) bindings[0],
        (RelativeLayout) bindings[1],
        (View) bindings[2]
                );
    // Mapped views that this binding does not keep
    LinearLayout header = (LinearLayout) bindings[6];
    ProgressBar loader = (ProgressBar) bindings[11];
    View noFavouritesLayout = (View) bindings[3];
    ImageView rebuyAccordionImage = (ImageView) bindings[8];
    View rebuyDividerBottom = (View) bindings[5];
    View rebuyDividerTop = (View) bindings[4];
    RelativeLayout rebuyView = (RelativeLayout) bindings[9];
    FrameLayout favouriteItemsContainer = (FrameLayout) bindings[10];
    FontTextView rebuyHeader = (FontTextView) bindings[7];

    this.firstLayout.setTag(null);
    // Both layouts carried tags so mapBindings could find them; each tag is cleared once the view
    // is held in a field.
    this.secondLayout.setTag(null);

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
        // Bit 1 alone marks a full refresh; a later setVariable adds bit 0 without losing it.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (17 == variableId) {
      this.visible = (Boolean) variable;
      synchronized(this) {
          mDirtyFlags |= 1;
      }
      notifyPropertyChanged(17);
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
        // For example, setVariable(17, true) leaves the flags at 1, 1 & 3 is nonzero, and
        // firstLayout turns VISIBLE; a null value unboxes to false and hides it.
        visibilityVisibleGone = safeUnbox(visible) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.firstLayout.setVisibility(visibilityVisibleGone);
    }
  }
}
