/*
 * Fills the action card views from a DrawableViewModel's details: title, icon and button texts,
 * plus a description message and button and container visibility chosen from the card type.
 * Setting the item, or a change it reports, sets a bit in mDirtyFlags. executeBindings takes the
 * bits, recomputes only the values whose masks they touch, then writes those values into the
 * views. Bit 0x1 is a new item and 0x40 a full invalidate. Bits 0x2 to 0x20 each stand for one
 * reported property, so a single property change redraws only the views that depend on it.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.framework.font.FontButton;
import com.calberel.android.framework.font.FontTextView;

import model.CardDetails;
import viewmodels.DrawableViewModel;

public final class PrescriptionActionCardBinding extends ActionCardBinding  {
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Only three layout ids need entries: slot 0 is the root and slots 1 to 8 are found by binding
    // tag, giving 12 slots in all.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.base_layout, 9);
    sViewsWithIds.put(R.id.imageLayout, 10);
    sViewsWithIds.put(R.id.contentLayout, 11);
  }

  public PrescriptionActionCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                       @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private PrescriptionActionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
    // Argument order follows the base constructor: slot 2 title, 1 icon, 7 primary, 6 secondary, 5
    // left container, 8 description, 4 tertiary, 3 right container.
    super(bindingComponent, root, (FontTextView) bindings[2], (ImageView) bindings[1], (FontButton) bindings[7], (FontButton) bindings[6], (LinearLayout) bindings[5], (FontTextView) bindings[8], (FontButton) bindings[4], (LinearLayout) bindings[3]);
    View baseLayout = (View) bindings[9];
    LinearLayout contentLayout = (LinearLayout) bindings[11];
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    LinearLayout imageLayout = (LinearLayout) bindings[10];
    RelativeLayout rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.leftContainer.setTag(null);
    this.descriptionText.setTag(null);
    this.tertiaryButton.setTag(null);
    this.rightContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x40 is the invalidate bit and is included in every mask below, so the first pass after
        // construction writes every view; it also replaces the all-ones initial flags.
        mDirtyFlags = 0x40L;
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
      // Id 6 is the item; any other id returns false, and a value that is not a DrawableViewModel
      // throws ClassCastException in the cast.
      if (6 == variableId) {
            setItem((DrawableViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setItem(@Nullable DrawableViewModel Item) {
    // Observes the new item at slot 0 so its property callbacks reach onChangeItem, replacing any
    // earlier registration.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((DrawableViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 marks the whole item dirty. Ids 18, 10, 32, 4 and 29 each set their own bit, from
   * 0x2 to 0x20; any other id is ignored and returns false.
   */
  private boolean onChangeItem(DrawableViewModel Item, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 18) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 10) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 32) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 4) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 29) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DrawableViewModel Item = mItem;
    int rightContainerVisibility = 0;
    Drawable ItemDrawableResource;
    int primaryButtonVisibility;
    int leftContainerVisibility;
    String secondaryButtonText;
    String itemCardType;
    String ItemDetailsA;
    String ItemDetailsB;

    // 0x7f is the union of every trigger bit. When none is set, every value stays null or zero and
    // no view is written, because each write below checks a mask inside 0x7f.
    if ((dirtyFlags & 0x7fL) != 0) {
        // read item.details.drawableResource
        ItemDrawableResource = (dirtyFlags & 0x43L) != 0 && Item != null ? Item.details.drawableResource : null;
        // 0x61 covers a new item, field id 29 and invalidate. Example: cardType "Prescription"
        // makes the primary button VISIBLE; any other type or a null item makes it GONE.
        if ((dirtyFlags & 0x61L) != 0) {
            boolean framework2CardTypePrescription = false;
            if (Item != null) {
                // read "Prescription".equals(item.details.cardType)
                framework2CardTypePrescription = "Prescription".equals(Item.details.cardType);
            }
            if((dirtyFlags & 0x61L) != 0) {
                if(framework2CardTypePrescription) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            primaryButtonVisibility = framework2CardTypePrescription ? View.VISIBLE : View.GONE;
        }
        else {
            primaryButtonVisibility = 0;
        }
        // 0x49 covers a new item, field id 32 and invalidate. The two containers always get
        // opposite visibility: a "Shop" card shows the right one, while a null item shows only the
        // left.
        if ((dirtyFlags & 0x49L) != 0) {
            boolean framework2CardTypeShop = false;
            if (Item != null) {
                CardDetails details = Item.details;
                // these card types show the right container instead of the left one
                framework2CardTypeShop = "Shop".equals(details.cardType) || "Appointment".equals(details.cardType) || "BootsWebMD".equals(details.cardType);
            }
            if((dirtyFlags & 0x49L) != 0) {
                if(framework2CardTypeShop) {
                        dirtyFlags |= 0x400L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x800L;
                }
            }
            rightContainerVisibility = framework2CardTypeShop ? View.VISIBLE : View.GONE;
            leftContainerVisibility = framework2CardTypeShop ? View.GONE : View.VISIBLE;
        }
        else {
            leftContainerVisibility = 0;
        }
        // Only a new item or invalidate (0x41) recomputes these; the card type read here picks the
        // description message below.
        if ((dirtyFlags & 0x41L) != 0 && Item != null) {
            CardDetails details = Item.details;
            secondaryButtonText = details.description;
            itemCardType = details.cardType;
        }
        else {
            itemCardType = null;
            secondaryButtonText = null;
        }
        // read item.details.title
        ItemDetailsA = (dirtyFlags & 0x45L) != 0 && Item != null ? Item.details.title : null;
        // read item.details.description
        ItemDetailsB = (dirtyFlags & 0x51L) != 0 && Item != null ? Item.details.description : null;
    }
    else {
        ItemDetailsB = null;
        ItemDrawableResource = null;
        itemCardType = null;
        secondaryButtonText = null;
        ItemDetailsA = null;
        rightContainerVisibility = 0;
        leftContainerVisibility = 0;
        primaryButtonVisibility = 0;
    }
    // The title is written on 0x45 (new item, field id 10 or invalidate); a null item sets null
    // text.
    if ((dirtyFlags & 0x45L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, ItemDetailsA);
    }
    if ((dirtyFlags & 0x43L) != 0) {
        // The icon is written on 0x43, which field id 18 reaches; a null item clears the image.
        ImageViewBindingAdapter.setImageDrawable(this.iconImage, ItemDrawableResource);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        this.primaryButton.setVisibility(primaryButtonVisibility);
    }
    // The secondary button shows details.description. The description view gets an HTML-rendered
    // string resource: no_prescription_text for a "Prescription" card, and do_it_later_text
    // otherwise, including for a null item.
    if ((dirtyFlags & 0x41L) != 0) {
        TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonText);
        String doItLaterText = this.descriptionText.getResources().getString(R.string.do_it_later_text);
        this.descriptionText.setText(Html.fromHtml("Prescription".equals(itemCardType) ? this.descriptionText.getResources().getString(R.string.no_prescription_text) : doItLaterText));
    }
    if ((dirtyFlags & 0x49L) != 0) {
        this.leftContainer.setVisibility(leftContainerVisibility);
        this.rightContainer.setVisibility(rightContainerVisibility);
    }
    // The tertiary button also shows details.description and is refreshed on field id 4 as well as
    // on a new item or invalidate.
    if ((dirtyFlags & 0x51L) != 0) {
        TextViewBindingAdapter.setText(this.tertiaryButton, ItemDetailsB);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
