/*
 * Shows a last-updated timestamp from the offer view model's customer info and forwards the same
 * model to an included error layout binding. setOfferViewModel observes and stores the model and
 * sets dirty bit 0x2, a whole-object change of the model sets it too, and invalidateAll sets 0x4
 * and also invalidates the child. executeBindings clears the flags and rebuilds the text and the
 * child's model only when 0x2 or 0x4 is set, but runs the child's own pending bindings on every
 * pass. The lifecycle owner and pending-binding checks are also forwarded to the child.
 */
package offers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calberel.android.application.offers.R;

public final class MyOfferBindingImpl2 extends MyOfferBinding2  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // Eight slots in total; slot 2, the content container, holds an include of
        // my_offer_error_layout whose binding is placed in slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
       INCLUDES.setIncludes(2, 
            new String[] {"my_offer_error_layout"},
            new int[] {3},
            new int[] {R.layout.my_offer_error_layout});
    }
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Bit 0x1 marks an error layout binding change, 0x2 the offer view model, 0x4 a full
     * invalidation; only 0x2 and 0x4 drive executeBindings.
     */
    public long mDirtyFlags = -1;
    static {
        // Id-mapped views fill slots 4 to 7, and none of them is kept as a field.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.no_current_offer_layout, 4);
        VIEWS_WITH_IDS.put(R.id.noofferTextView, 5);
        VIEWS_WITH_IDS.put(R.id.loadofferTextView, 6);
        VIEWS_WITH_IDS.put(R.id.overlapviewpager, 7);
    }

    public MyOfferBindingImpl2 (@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private MyOfferBindingImpl2 (final DataBindingComponent bindingComponent, final View root_2, final Object[] bindings) {
        // Slot 3 holds a binding object rather than a view, created by mapBindings from the
        // include table.
        super(root_2,(android.widget.FrameLayout) bindings[2],(MyOfferBinding) bindings[3], (com.calberel.android.framework.font.FontTextView) bindings[1], bindingComponent
            );
        this.contentContainer.setTag(null);
        // Links the child to this binding so its rebind requests are routed through this one.
        setContainedBinding(this.errorLayoutBinding);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.lastUpdatedText.setTag(null);
        setRootTag(root_2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }

        // The child is invalidated too, or its views would keep their old values after a full
        // refresh.
        errorLayoutBinding.invalidateAll();
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, so callers waiting on this binding also wait for
        // the include.
        if (errorLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the included layout observes lifecycle-aware data under it.
        errorLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setOfferViewModel((com.calberel.android.application.offers.viewmodel.MyOfferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOfferViewModel(@Nullable com.calberel.android.application.offers.viewmodel.MyOfferViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.offerViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayoutBinding((MyOfferBinding) object, fieldId);
            // Local field 1 is the offer view model registered in setOfferViewModel; field 0 is
            // routed to the error layout binding handler.
            case 1 :
                return onChangeOfferViewModel((com.calberel.android.application.offers.viewmodel.MyOfferViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayoutBinding(MyOfferBinding ErrorLayoutBinding, int fieldId) {
        // Sets bit 0x1, which lies outside the 0x6 mask used by executeBindings, so on its own it
        // rebuilds neither the text nor the child's model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfferViewModel(com.calberel.android.application.offers.viewmodel.MyOfferViewModel OfferViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXWidgetFontTextViewLastUpdatedTextProperty = null;
        com.calberel.android.application.offers.viewmodel.MyOfferViewModel offerViewModel = this.offerViewModel;
        java.lang.String offerViewModelGetCustInfoGetLastUpdateTimeStampJavaLangString = null;
        com.calberel.android.application.offers.transaction.response.CustomerInfo offerViewModelGetCustInfo = null;

        // Example: with a model whose customer info is null, the timestamp stays null and the
        // format below still runs with that null argument.
        if ((dirtyFlags & 0x6L) != 0) {
            if (offerViewModel != null) {
                offerViewModelGetCustInfo = offerViewModel.getCustInfo();
            }

            if(offerViewModelGetCustInfo != null) {
                // read CustomerInfo.lastUpdateTimeStamp
                offerViewModelGetCustInfoGetLastUpdateTimeStampJavaLangString = offerViewModelGetCustInfo.getLastUpdateTimeStamp();
            }


            // Formatted with the default locale on each pass where 0x2 or 0x4 is set.
            androidXWidgetFontTextViewLastUpdatedTextProperty = java.lang.String.format(lastUpdatedText.getResources().getString(com.calberel.android.application.offers.R.string.last_updated_text), offerViewModelGetCustInfoGetLastUpdateTimeStampJavaLangString);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // The child receives the same model, null included, every time the text is
                // rebuilt.
                this.errorLayoutBinding.setViewModel(offerViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdatedText, androidXWidgetFontTextViewLastUpdatedTextProperty);
        }
        // Sits outside the mask check so the child's own pending changes are applied on every pass
        // of this binding.
        executeBindingsOn(errorLayoutBinding);
    }
}
