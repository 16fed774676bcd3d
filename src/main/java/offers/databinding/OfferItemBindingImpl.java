/*
 * Binds one offer item: it loads the offer's main image into the image view and wires the load
 * icon and shop-now layout to the item view model's click handlers. setOfferItemViewModel observes
 * and stores the model, sets dirty bit 0x2 and requests a rebind. executeBindings clears the
 * flags, reads the model once and applies the image and both listeners whenever 0x2 or 0x4 is set.
 * Two listener objects are created on first use and reused, with their value pointed at the
 * current model on each pass.
 */
package offers.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.viewmodel.MyOfferItemViewModel;
import com.calberel.android.cui.photo.ImageLoader;

import app.appstate.NetworkHelper;
import offers.listener.OfferItemListener;

public final class OfferItemBindingImpl extends OfferItemBinding  {
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Bit 0x1 marks an item listener change, 0x2 the item view model, 0x4 a full invalidation;
     * executeBindings only checks 0x2 and 0x4.
     */
    public long mDirtyFlags = -1;
    /**
     * Both listeners start null and are created on the first pass with a non-null model.
     */
    public OfferClipClickListener offerClipClickListener;
    public ShopNowClickListener shopNowClickListener;
    static {
        // Id-mapped views take slots 4 to 8; slots 7 and 8 become the shop-now image and text
        // fields.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.justforme_layout, 4);
        VIEWS_WITH_IDS.put(R.id.loaded_advantage_card, 5);
        VIEWS_WITH_IDS.put(R.id.product_divider, 6);
        VIEWS_WITH_IDS.put(R.id.shop_now_image, 7);
        VIEWS_WITH_IDS.put(R.id.shop_now_text, 8);
    }

    public OfferItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Nine slots: 0 to 3 come from binding tags and 4 to 8 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEWS_WITH_IDS));
    }
    private OfferItemBindingImpl(final DataBindingComponent bindingComponent, final View root_2, final Object[] bindings) {
        super(bindingComponent, root_2, (com.calberel.android.application.offers.widget.MyOfferLoadIcon) bindings[2], 
            (android.widget.ImageView) bindings[1], 
            (android.widget.RelativeLayout) bindings[3], 
            (android.widget.ImageView) bindings[7], 
            (com.calberel.android.framework.font.FontTextView) bindings[8]
            );
        // Only tag-located views have their tags cleared; the id-located shop-now image and text
        // are left untouched.
        this.offerLoadIcon.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.offerImage.setTag(null);
        this.shopNowLayout.setTag(null);
        setRootTag(root_2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so pending bits collapse into the full-invalidation
                // bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 returns true even though nothing is stored, so the caller sees the variable as
        // accepted.
        if (13 == variableId) {
            // The listener is only type-checked; it is not bound in this layout.
            OfferItemListener offerItemListener = (OfferItemListener) variable;
        }
        else if (23 == variableId) {
            setOfferItemViewModel((com.calberel.android.application.offers.viewmodel.MyOfferItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOfferItemViewModel(@Nullable com.calberel.android.application.offers.viewmodel.MyOfferItemViewModel OfferItemViewModel) {
        // Registers the model as local field 1, replacing any earlier registration, so its
        // whole-object changes reach onChangeOfferItemViewModel.
        updateRegistration(1, OfferItemViewModel);
        this.offerItemViewModel = OfferItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOfferItemListener((OfferItemListener) object, fieldId);
            case 1 :
                return onChangeOfferItemViewModel((com.calberel.android.application.offers.viewmodel.MyOfferItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfferItemListener(OfferItemListener OfferItemListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfferItemViewModel(com.calberel.android.application.offers.viewmodel.MyOfferItemViewModel OfferItemViewModel, int fieldId) {
        // Single-property notifications are ignored; only field id 0 marks the model dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock; changes arriving during the pass set
            // them again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calberel.android.application.offers.transaction.response.Offer offerItemViewModelGetOffer = null;
        java.lang.String offerItemViewModelGetOfferGetMainOfferImageUrl = null;
        OfferItemBindingImpl.ShopNowClickListener androidViewViewOnClickListenerMShopNowClickListenerJavaLangObjectAndroidViewViewOnClickAndroidViewViewOnClickListener = null;
        com.calberel.android.application.offers.viewmodel.MyOfferItemViewModel offerItemViewModel = this.offerItemViewModel;
        OfferItemBindingImpl.OfferClipClickListener androidViewViewOnClickListenerMOfferClipClickListenerJavaLangObjectAndroidViewViewOnClickAndroidViewViewOnClickListener = null;

        // Example: a null model leaves both listeners and the url null, so the pass removes both
        // click handlers and passes a null url to the loader.
        if ((dirtyFlags & 0x6L) != 0) {
            // read MyOfferItemViewModel.offer
            if(offerItemViewModel !=null) {
                androidViewViewOnClickListenerMOfferClipClickListenerJavaLangObjectAndroidViewViewOnClickAndroidViewViewOnClickListener = ((offerClipClickListener == null) ? (offerClipClickListener = new OfferClipClickListener()) : offerClipClickListener);

                androidViewViewOnClickListenerMOfferClipClickListenerJavaLangObjectAndroidViewViewOnClickAndroidViewViewOnClickListener.value = offerItemViewModel;
                // A model whose offer is null still gets both listeners; only the image url stays
                // null.
                offerItemViewModelGetOffer = offerItemViewModel.getOffer();
                androidViewViewOnClickListenerMShopNowClickListenerJavaLangObjectAndroidViewViewOnClickAndroidViewViewOnClickListener = ((shopNowClickListener == null) ? (shopNowClickListener = new ShopNowClickListener()) : shopNowClickListener);

                androidViewViewOnClickListenerMShopNowClickListenerJavaLangObjectAndroidViewViewOnClickAndroidViewViewOnClickListener.value = offerItemViewModel;
            }
            if(offerItemViewModelGetOffer != null) {
                // read Offer.mainOfferImageUrl
                offerItemViewModelGetOfferGetMainOfferImageUrl = offerItemViewModelGetOffer.getMainOfferImageUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.offerLoadIcon.setOnClickListener(androidViewViewOnClickListenerMOfferClipClickListenerJavaLangObjectAndroidViewViewOnClickAndroidViewViewOnClickListener);
            ImageView offerImageView = this.offerImage;
            // The url is logged before loading only when the debug flag is set.
            if (NetworkHelper.debug) {
                android.support.v4.media.DebugLog.log(" IMAGE LOADING ISSUE......... 6 ", offerItemViewModelGetOfferGetMainOfferImageUrl, " TAG OFFERS ");
            }
            try {
                // A new loader with the placeholder drawable is built on every qualifying pass,
                // using the image view's context.
                new ImageLoader(offerImageView.getContext(), R.drawable.placeholder_offer).displayImage(offerImageView, offerItemViewModelGetOfferGetMainOfferImageUrl);
            } catch (Exception e) {
                if (NetworkHelper.debug) {
                    Log.d(" TAG OFFERS ", " IMAGE LOADING ISSUE......... 7 " + e);
                }
            }
            // Set after the image step so a loading failure cannot skip it.
            this.shopNowLayout.setOnClickListener(androidViewViewOnClickListenerMShopNowClickListenerJavaLangObjectAndroidViewViewOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Reused across passes; value holds the model of the latest pass.
     */
    public static final class OfferClipClickListener implements android.view.View.OnClickListener{
        public MyOfferItemViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clip clicks, with the clicked view, to the bound model.
            this.value.onOfferClipClicked(arg0); 
        }
    }
    public static final class ShopNowClickListener implements android.view.View.OnClickListener{
        public MyOfferItemViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards shop-now clicks, with the clicked view, to the bound model.
            this.value.onShopNowAndStoreLocatorClick(arg0); 
        }
    }
}
