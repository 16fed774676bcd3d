/*
 * Holds direct references to the views of one promotion page, found once when the binding is
 * built, and runs the data-binding dirty-flag cycle with nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornenix.flagshiproi.android.R;

/**
 * Binding of fragment_mypromo, one promotion page: its image, title, sub text and call to action
 * inside the promoContainer root. No variables are bound; the fragment fills the views.
 */
public final class PromoBannerBinding extends ViewDataBinding {
  /**
   * Maps each child view id to its slot in the bindings array; mapBindings uses it to place the
   * views it finds.
   */
  @Nullable
  public static final SparseIntArray viewIds;

  static {
    // Slot 0 is the root; the four id'd children follow.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.imageView, 1);
    viewIds.put(R.id.tvPromotionTile, 2);
    viewIds.put(R.id.promotionSubText, 3);
    viewIds.put(R.id.promotionCTA, 4);
  }

  @NonNull
  public final LinearLayout promoContainer;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView tvPromotionTile;
  @NonNull
  public final TextView promotionSubText;
  @NonNull
  public final TextView promotionCTA;

  /**
   * Starts at -1, all bits set, so bindings count as pending until the constructor's invalidateAll
   * sets 1.
   */
  public long mDirtyFlags = -1;

  public PromoBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are needed because the private constructor reads indexes 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private PromoBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the base class that no observable fields are tracked.
    super(bindingComponent, root, 0);
    this.promoContainer = (LinearLayout) bindings[0];
    this.imageView = (ImageView) bindings[1];
    this.tvPromotionTile = (TextView) bindings[2];
    this.promotionSubText = (TextView) bindings[3];
    this.promotionCTA = (TextView) bindings[4];
    // The root's tag is cleared, then setRootTag stores this binding on the root view.
    this.promoContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // The flags are read under the same lock that invalidateAll and executeBindings write them
    // under.
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Only the invalidate bit exists, since no variables are bound.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is accepted and ignored, since the layout binds none.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a change never asks for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only clears the flags, so hasPendingBindings turns false after a rebind.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
