/*
 * Fills the points, point value, last-update and loaded-offers texts and the save button's click
 * handler from a MyCardViewModel. setViewModel stores and observes the model, sets dirty bit 0x1
 * and requests a rebind; a whole-object change notification from the model sets the same bit.
 * executeBindings takes and clears the flags under the lock, reads the model's getters once and
 * writes every bound view. A single reusable click listener carries the current model, so clicks
 * reach the model of the latest pass that had one.
 */
package offers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.viewmodel.MyCardViewModel;

public final class MyCardBindingImpl3 extends MyCardBinding2  {
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Bit 0x1 marks a new or changed view model, 0x2 a full invalidation; executeBindings acts on
     * either.
     */
    public long mDirtyFlags = -1;
    // onClick
    public LoadedOfferClickListener mLoadedOfferClickListener;
    static {
        // Views found by id fill slots 8 to 16, while slots 0 to 7 come from binding tags. Only
        // slots 8, 9 and 16 are kept as fields.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.customer_info_error_layout, 8);
        VIEWS_WITH_IDS.put(R.id.swipe_container, 9);
        VIEWS_WITH_IDS.put(R.id.customer_framecontainer, 10);
        VIEWS_WITH_IDS.put(R.id.save_to_android_pay, 11);
        VIEWS_WITH_IDS.put(R.id.myPointsLabel, 12);
        VIEWS_WITH_IDS.put(R.id.divider, 13);
        VIEWS_WITH_IDS.put(R.id.valueLabel, 14);
        VIEWS_WITH_IDS.put(R.id.bottom_view, 15);
        VIEWS_WITH_IDS.put(R.id.card_mask_view, 16);
    }

    public MyCardBindingImpl3 (@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Seventeen slots cover the tagged slots 0 to 7 plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, VIEWS_WITH_IDS));
    }
    private MyCardBindingImpl3 (final DataBindingComponent bindingComponent, final View root_2, final Object[] bindings) {
        // Slot order differs from parameter order: for example the card mask comes from slot 16
        // and the offers container from slot 1.
        super(bindingComponent, root_2, (android.widget.RelativeLayout) bindings[16],  
            (com.calberel.android.application.offers.widget.CustomToastWidget) bindings[8], 
            (com.calberel.android.framework.font.FontButton) bindings[6], 
            (android.widget.RelativeLayout) bindings[7], 
            (com.calberel.android.framework.font.FontTextView) bindings[5], 
            (com.calberel.android.framework.font.FontTextView) bindings[2], 
            (com.calberel.android.framework.font.FontTextView) bindings[4], 
            (android.widget.RelativeLayout) bindings[1], 
            (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9], 
            (com.calberel.android.framework.font.FontTextView) bindings[3]
            );
        // Tags are cleared only on views located by binding tag; the card mask, error layout and
        // swipe layout were found by id and are left alone.
        this.saveToAndroidPayButton.setTag(null);
        this.customerInfoContainer.setTag(null);
        this.loadedOffersText.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.pointsText.setTag(null);
        this.lastUpdateText.setTag(null);
        this.offersContainer.setTag(null);
        this.pointValueText.setTag(null);
        setRootTag(root_2);
        // Marks everything dirty so the first executeBindings fills every view even before a model
        // is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending 0x1 collapses into 0x2, which executeBindings
                // treats the same way.
                mDirtyFlags = 0x2L;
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
        // Id 20 is also the id announced by notifyPropertyChanged in setViewModel.
        if (20 == variableId) {
            setViewModel((com.calberel.android.application.offers.viewmodel.MyCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calberel.android.application.offers.viewmodel.MyCardViewModel ViewModel) {
        // Observes the new model as local field 0, dropping any earlier model's registration, so
        // its change notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel property changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.calberel.android.application.offers.viewmodel.MyCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.calberel.android.application.offers.viewmodel.MyCardViewModel ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) forces a rebind; single-property notifications
        // return false and leave the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving mid-pass sets
            // them again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXWidgetFontTextViewLastUpdateTextProperty = null;
        java.lang.String androidXWidgetFontTextViewPointValueTextProperty = null;
        // Read once so the whole pass uses one model even if setViewModel runs during it.
        com.calberel.android.application.offers.viewmodel.MyCardViewModel viewModel = this.viewModel;
        android.text.Spanned androidBaseStringTextFromHtml = null;
        java.lang.String androidXWidgetFontTextViewPointsTextProperty = null;
        int androidBaseStringTextFromHtmlGetResourcesGetStringJavaLangInteger = 0;
        MyCardBindingImpl3.LoadedOfferClickListener androidXWidgetFontButtonAndroidOnClickAndroidViewViewOnClickListenerMLoadedOfferClickListener = null;

        // With a null model every text stays null, the listener stays null and the offer count
        // stays 0, so the views are cleared and the button loses its handler.
        if ((dirtyFlags & 0x3L) != 0) {
            if(viewModel != null) {
                // read MyCardViewModel.pointValueText
                androidXWidgetFontTextViewPointValueTextProperty = viewModel.getPointValueText();
                // read MyCardViewModel.pointText
                androidXWidgetFontTextViewPointsTextProperty = viewModel.getPointText();
                // read MyCardViewModel.lastUpdateTimeText
                androidXWidgetFontTextViewLastUpdateTextProperty = viewModel.getLastUpdateTimeText();
                // read MyCardViewModel.loadedOfferCount
                androidBaseStringTextFromHtmlGetResourcesGetStringJavaLangInteger = viewModel.getLoadedOfferCount();
    
                // Created lazily on the first pass with a model; later passes only retarget its
                // value.
                androidXWidgetFontButtonAndroidOnClickAndroidViewViewOnClickListenerMLoadedOfferClickListener = ((mLoadedOfferClickListener == null) ? (mLoadedOfferClickListener = new MyCardBindingImpl3.LoadedOfferClickListener()) : mLoadedOfferClickListener);
    
                androidXWidgetFontButtonAndroidOnClickAndroidViewViewOnClickListenerMLoadedOfferClickListener.value = viewModel;
            }


            // Runs even with a null model. Example: a count of 3 is substituted into the format
            // resource, and the result is parsed as HTML into a Spanned, so markup in the resource
            // becomes styled text.
            androidBaseStringTextFromHtml = android.text.Html.fromHtml(
                java.lang.String.format(
                    loadedOffersText.getResources().getString(com.calberel.android.application.offers.R.string.you_have_loaded_offers), 
                    androidBaseStringTextFromHtmlGetResourcesGetStringJavaLangInteger));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing a null listener removes any click handler set by an earlier pass.
            this.saveToAndroidPayButton.setOnClickListener(androidXWidgetFontButtonAndroidOnClickAndroidViewViewOnClickListenerMLoadedOfferClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadedOffersText, androidBaseStringTextFromHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, androidXWidgetFontTextViewPointsTextProperty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdateText, androidXWidgetFontTextViewLastUpdateTextProperty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointValueText, androidXWidgetFontTextViewPointValueTextProperty);
        }
    }
    /**
     * Holds the model in a mutable field so one instance can be reused across passes.
     */
    public static final class LoadedOfferClickListener implements android.view.View.OnClickListener{
        public MyCardViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the model bound in the latest pass.
            this.value.onLoadedOfferClick(arg0); 
        }
    }
}
