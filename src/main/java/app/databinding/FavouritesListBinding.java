/*
 * Maps the views of a favourites list laid out in a RelativeLayout and keeps only that root. No
 * view is driven by data: setVariable reports true for id 12 and false for other ids, and neither
 * result changes what is shown. executeBindings only clears mDirtyFlags, so hasPendingBindings
 * turns false after the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.framework.font.FontTextView;

public final class FavouritesListBinding extends RelativeBindingBase {
  @Nullable
  public static final SparseIntArray viewIds;

  public long mDirtyFlags = -1;

  static {
    // Slots 1 to 6 hold the header, list, loader and other child views; with slot 0 for the root
    // this makes the seven slots requested from mapBindings.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.no_favourites_layout, 1);
    viewIds.put(R.id.tv_your_favourites_header, 2);
    viewIds.put(R.id.rebuy_accordin_imgv, 3);
    viewIds.put(R.id.recycler_view_fav_items, 4);
    viewIds.put(R.id.tv_view_all, 5);
    viewIds.put(R.id.loader, 6);
  }

  public FavouritesListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
  }

  private FavouritesListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the RelativeLayout root, which RelativeBindingBase keeps as relativeRoot.
    super(bindingComponent, root, (RelativeLayout) bindings[0]);
    // Mapped views that this binding does not keep
    ProgressBar loader = (ProgressBar) bindings[6];
    View noFavouritesLayout = (View) bindings[1];
    ImageView rebuyAccordionImage = (ImageView) bindings[3];
    RecyclerView favouriteItems = (RecyclerView) bindings[4];
    FontTextView viewAll = (FontTextView) bindings[5];
    FontTextView favouritesHeader = (FontTextView) bindings[2];

    this.relativeRoot.setTag(null);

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
        // Sets only bit 1; executeBindings reads no bits, so the value matters only to
        // hasPendingBindings.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (12 == variableId) {
      Boolean visible = (Boolean) variable;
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
    synchronized(this) {
      // Cleared under the same lock that invalidateAll writes with, so a pending check on another
      // thread sees either 2 or 0.
      mDirtyFlags = 0;
    }
  }
}
