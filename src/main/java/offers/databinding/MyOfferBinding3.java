/*
 * Binds an offer view model to a layout that shows a last-updated line and embeds the error layout
 * as an included child binding. The view model's customer info supplies a timestamp that is
 * formatted into the last_updated_text string. The same view model is handed to the child binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings are each forwarded to
 * that child, so the two bindings stay in step. Dirty bit 0x1 marks a new or wholly changed view
 * model, 0x2 a change reported for the child and 0x4 a full invalidation.
 */
package offers.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.viewmodel.MyOfferViewModel;
import com.calberel.android.application.offers.widget.OverlapViewPager;
import com.calberel.android.framework.font.FontTextView;

public final class MyOfferBinding3 extends MyOfferContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has eight slots. The include in the view at slot 2 is inflated from
        // my_offer_error_layout and its binding lands in slot 3. The ids below fill slots 4 to 7,
        // while slot 0 is the root and slot 1 the last-updated text.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"my_offer_error_layout"},
            new int[] {3},
            new int[] {R.layout.my_offer_error_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_current_offer_layout, 4);
        sViewsWithIds.put(R.id.noofferTextView, 5);
        sViewsWithIds.put(R.id.loadofferTextView, 6);
        sViewsWithIds.put(R.id.overlap_toppick_viewpager, 7);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before the
     * first pass.
     */
    public long mDirtyFlags = -1L;

    public MyOfferBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MyOfferBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(root, (FrameLayout) bindings[2], (MyOfferBinding) bindings[3], (FontTextView) bindings[1], bindingComponent);
        // views without a field in the binding, cast only to check their types
        FontTextView loadOfferText = (FontTextView) bindings[6];
        RelativeLayout noCurrentOfferLayout = (RelativeLayout) bindings[4];
        FontTextView noOfferText = (FontTextView) bindings[5];
        OverlapViewPager toppickPager = (OverlapViewPager) bindings[7];
        this.contentContainer.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.lastUpdatedText.setTag(null);
        // Makes this binding the container of the error-layout binding, so the child's rebind
        // requests are routed through this binding.
        setContainedBinding(this.errorLayoutBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4 lies inside the 0x5 mask that executeBindings
                // checks, so it alone refreshes the text and the child's view model.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its views are rebound when executeBindingsOn runs it in
        // the next pass.
        errorLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (errorLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the generated id of the view model variable
        if (21 == variableId) {
            setOfferViewModel((MyOfferViewModel) variable);
        }
        else {
            // Any id other than 21 is rejected with false so the caller knows the variable is not
            // part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOfferViewModel((MyOfferViewModel) object, fieldId);
            case 1 :
                return onChangeErrorLayout((MyOfferBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfferViewModel(MyOfferViewModel OfferViewModel, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayout(MyOfferBinding ErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // This bit is outside the 0x5 mask that updates the text, so a child change
                    // alone only leads to executeBindingsOn re-running the child.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes that arrive mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calberel.android.application.offers.viewmodel.MyOfferViewModel offerViewModel = this.offerViewModel;
        java.lang.String offerViewModelCustInfoLastUpdateTimeStamp = null;
        com.calberel.android.application.offers.transaction.response.CustomerInfo offerViewModelCustInfo = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (offerViewModel != null) {
                    // read offerViewModel.custInfo
                    offerViewModelCustInfo = offerViewModel.getCustInfo();
                }

                if (offerViewModelCustInfo != null) {
                    // read offerViewModel.custInfo.lastUpdateTimeStamp
                    offerViewModelCustInfoLastUpdateTimeStamp = offerViewModelCustInfo.getLastUpdateTimeStamp();
                }
                // Formatting runs even when the view model, its custInfo or the timestamp is null;
                // in that case null is passed as the format argument to the last_updated_text
                // pattern.
                offerViewModelCustInfoLastUpdateTimeStamp = java.lang.String.format(((this.lastUpdatedText.getResources().getString(R.string.last_updated_text))), offerViewModelCustInfoLastUpdateTimeStamp);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.lastUpdatedText, offerViewModelCustInfoLastUpdateTimeStamp);
            // The child receives the same view model on each new model or full invalidation,
            // including null.
            this.errorLayoutBinding.setViewModel(offerViewModel);
        }
        // Runs the included binding's own pending bindings after this one's, whichever bits were
        // set.
        executeBindingsOn(errorLayoutBinding);
    }
    // setters
    @Override
    public final void setOfferViewModel(@Nullable MyOfferViewModel OfferViewModel) {
        // Observes the new model as local field 0, marks 0x1, notifies observers of variable 21
        // and schedules the pass that reformats the text and updates the child.
        updateRegistration(0, OfferViewModel);
        this.offerViewModel = OfferViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
}
