/*
 * Binds the home screen layout. At construction it resolves a 40-slot view array, passes six views
 * to the no-network card base class and casts the others, then keeps one live binding: the click
 * listener on the left and right buttons. A HomeNavigator item set through setItem or setVariable
 * is registered for change callbacks. Either path, or a whole-item change callback, marks dirty
 * bit 0x1 and requests a rebind. executeBindings then wraps the current item in a
 * HomeClickListener and attaches that one instance to both buttons, or removes their listeners
 * when the item is null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.widget.MyOfferBadgeIcon;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.framework.font.FontTextView;

import app.home.navigation.HomeClickListener;
import app.home.navigation.HomeNavigator;

public final class HomeFragmentBinding extends NoNetworkCardBinding  {
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 4 to 39. Slots 0 to 3 (root, left button, right button, footer) have no
    // entry, so mapBindings fills them from their binding tags, which the constructor then clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.nested_scroll_view_home, 4);
    sViewsWithIds.put(R.id.ism_container, 5);
    sViewsWithIds.put(R.id.offer_container, 6);
    sViewsWithIds.put(R.id.home_top_divider, 7);
    sViewsWithIds.put(R.id.layout_not_instore_mode, 8);
    sViewsWithIds.put(R.id.apphome_container, 9);
    sViewsWithIds.put(R.id.progressBarAdcard, 10);
    sViewsWithIds.put(R.id.homepage_nocard_container, 11);
    sViewsWithIds.put(R.id.img_adcard_close, 12);
    sViewsWithIds.put(R.id.reward_point_Text, 13);
    sViewsWithIds.put(R.id.add_my_card_btn, 14);
    sViewsWithIds.put(R.id.join_now_btn, 15);
    sViewsWithIds.put(R.id.homepage_aft_adv, 16);
    sViewsWithIds.put(R.id.homepage_adavntagecard_name, 17);
    sViewsWithIds.put(R.id.card_points_text, 18);
    sViewsWithIds.put(R.id.card_points, 19);
    sViewsWithIds.put(R.id.reference_line, 20);
    sViewsWithIds.put(R.id.card_value_text, 21);
    sViewsWithIds.put(R.id.card_value, 22);
    sViewsWithIds.put(R.id.text_last_updated, 23);
    sViewsWithIds.put(R.id.text_service_failure, 24);
    sViewsWithIds.put(R.id.homepage_adv_off_layout, 25);
    sViewsWithIds.put(R.id.frame, 26);
    sViewsWithIds.put(R.id.myoffericon, 27);
    sViewsWithIds.put(R.id.badge, 28);
    sViewsWithIds.put(R.id.img_container, 29);
    sViewsWithIds.put(R.id.lifestyle_image, 30);
    sViewsWithIds.put(R.id.progressBar, 31);
    sViewsWithIds.put(R.id.homepage_search_shop, 32);
    sViewsWithIds.put(R.id.view_ic_search, 33);
    sViewsWithIds.put(R.id.shop_by_department, 34);
    sViewsWithIds.put(R.id.img_show_by_department, 35);
    sViewsWithIds.put(R.id.homepage_features_list, 36);
    sViewsWithIds.put(R.id.divider, 37);
    sViewsWithIds.put(R.id.apphome_no_network_layout, 38);
    sViewsWithIds.put(R.id.tv_internet_close, 39);
  }

  public HomeFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
    // 40 is the slot count, one past the highest index (39) in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
  }

  private HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
    // Slot order matters: 38 is the no-network layout, 1 and 2 the left and right buttons, 3 the
    // footer, and 13 and 39 the title and subtitle texts.
    super(bindingComponent, root,
        (RelativeLayout) bindings[38],
        (LinearLayout) bindings[1],
        (LinearLayout) bindings[2],
        (LinearLayout) bindings[3],
        (FontTextView) bindings[13], (FontTextView) bindings[39]);
    // Each cast checks that the layout holds the expected view type; a mismatched layout throws
    // ClassCastException while the binding is being built.
    FontTextView addMyCardBtn = (FontTextView) bindings[14];
    FrameLayout apphomeContainer = (FrameLayout) bindings[9];
    MyOfferBadgeIcon badge = (MyOfferBadgeIcon) bindings[28];
    FontTextView cardPoints = (FontTextView) bindings[19];
    FontTextView cardPointsText = (FontTextView) bindings[18];
    FontTextView cardValue = (FontTextView) bindings[22];
    FontTextView cardValueText = (FontTextView) bindings[21];
    View divider = (View) bindings[37];
    RelativeLayout frame = (RelativeLayout) bindings[26];
    LinearLayout homeTopDivider = (LinearLayout) bindings[7];
    FontTextView homepageAdavntagecardName = (FontTextView) bindings[17];
    LinearLayout homepageAdvOffLayout = (LinearLayout) bindings[25];
    LinearLayout homepageAftAdv = (LinearLayout) bindings[16];
    RecyclerView homepageFeaturesList = (RecyclerView) bindings[36];
    LinearLayout homepageNocardContainer = (LinearLayout) bindings[11];
    RelativeLayout homepageSearchShop = (RelativeLayout) bindings[32];
    LinearLayout imgAdcardClose = (LinearLayout) bindings[12];
    LinearLayout imgContainer = (LinearLayout) bindings[29];
    RelativeLayout imgShowByDepartment = (RelativeLayout) bindings[35];
    FrameLayout ismContainer = (FrameLayout) bindings[5];
    FontTextView joinNowBtn = (FontTextView) bindings[15];
    LinearLayout layoutNotInstoreMode = (LinearLayout) bindings[8];
    ImageSwitcher lifestyleImage = (ImageSwitcher) bindings[30];
    // Tags are cleared only on the views that mapBindings located by binding tag.
    this.leftButton.setTag(null);
    ImageView myofferIcon = (ImageView) bindings[27];
    this.rightButton.setTag(null);
    this.footerLayout.setTag(null);
    NestedScrollView nestedScrollViewHome = (NestedScrollView) bindings[4];
    FrameLayout offerContainer = (FrameLayout) bindings[6];
    ProgressBar progressBar = (ProgressBar) bindings[31];
    ProgressBar progressBarAdcard = (ProgressBar) bindings[10];
    View referenceLine = (View) bindings[20];
    RelativeLayout shopByDepartment = (RelativeLayout) bindings[34];
    FontTextView textLastUpdated = (FontTextView) bindings[23];
    FontTextView textServiceFailure = (FontTextView) bindings[24];
    RelativeLayout viewIcSearch = (RelativeLayout) bindings[33];
    RelativeLayout rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    // Resets mDirtyFlags from its all-ones initial value to 0x2, so the first pass runs with a
    // null item and leaves both buttons without listeners.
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
      // Id 16 is the item variable. A value that is not a HomeNavigator throws ClassCastException,
      // and other ids return false with no change.
      if (16 == variableId) {
            setItem((HomeNavigator) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setItem(@Nullable HomeNavigator Item) {
    // Registers the item at local slot 0 so its property callbacks reach onFieldChange; a new item
    // replaces the earlier registration, and null just unregisters.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((HomeNavigator) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 means every property changed, and only that marks the item dirty. A callback for
   * one specific property returns false and triggers no rebind here.
   */
  private boolean onChangeItem(HomeNavigator Item, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Bits are copied and cleared under the lock; a setItem during binding sets them again and
    // schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeNavigator Item = mItem;
    HomeClickListener itemOnClickWithHandlerAndroidViewViewAndNavigator = null;

    // 0x3 covers both a new item (0x1) and a full invalidate (0x2); a fresh listener wrapping the
    // item is built on every such pass.
    if ((dirtyFlags & 0x3L) != 0) {
        if (Item != null) {
          itemOnClickWithHandlerAndroidViewViewAndNavigator = new HomeClickListener(Item);
        }
    }
    // Both buttons share one listener instance; with a null item each gets null, so taps on them
    // run no listener until an item arrives.
    if ((dirtyFlags & 0x3L) != 0) {
      this.leftButton.setOnClickListener(itemOnClickWithHandlerAndroidViewViewAndNavigator);
      this.rightButton.setOnClickListener(itemOnClickWithHandlerAndroidViewViewAndNavigator);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
