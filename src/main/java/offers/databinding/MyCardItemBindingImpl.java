/*
 * Binds a MyCardViewModel to the card offers layout through dirty bits that executeBindings takes
 * and clears under a lock. Each pass sets the done button's click listener and passes the model to
 * the included error binding. It also sets the summary text to either a formatted last-updated
 * string or an empty string, as the model asks. The error binding then runs its own pending
 * bindings at the end of every pass.
 */
package offers.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.transaction.response.CustomerInfo;
import com.calberel.android.application.offers.viewmodel.MyCardViewModel;
import com.calberel.android.application.offers.widget.CustomToastWidget;
import com.calberel.android.application.offers.widget.OverlapViewPager;
import com.calberel.android.framework.font.FontButton;
import com.calberel.android.framework.font.FontTextView;

public final class MyCardItemBindingImpl extends MyCardItemBinding {
    
    /**
     * The view array has 12 slots; index 2, the offers container, hosts the included
     * loaded_offer_error_layout, whose binding goes to index 5.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a replaced view model, bit 2 a change to property 8 of the model and bit 4 a
     * full invalidation. Bits 8 and 16 are set only inside executeBindings, to choose between the
     * empty and the last-updated summary text.
     */
    public long mDirtyFlags;
    @Nullable
    public final MyCardTryAgainBinding errorBinding;
    /**
     * Created once and then reused; later passes only swap its target model.
     */
    public OnJustForMeClickListener justForMeListener;

    static {
        sIncludes.setIncludes(2, new String[]{"loaded_offer_error_layout"}, new int[]{5}, new int[]{R.layout.loaded_offer_error_layout});
        sViewsWithIds.put(R.id.loaded_toast_error_layout, 6);
        sViewsWithIds.put(R.id.progress_layout, 7);
        sViewsWithIds.put(R.id.loadingIcon, 8);
        sViewsWithIds.put(R.id.offer_summary_txt, 9);
        sViewsWithIds.put(R.id.loadoffer_overlap_viewpager, 10);
        sViewsWithIds.put(R.id.no_loaded_offers, 11);
    }
    

    public MyCardItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private MyCardItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (RelativeLayout) objArr[4], (FontButton) objArr[3], (LinearLayout) objArr[2], (CustomToastWidget) objArr[6], (OverlapViewPager) objArr[10], (LinearLayout) objArr[11], (LinearLayout) objArr[7], (FontTextView) objArr[1]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.doneButton.setTag(null);
        this.offersContainer.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        this.errorBinding = (MyCardTryAgainBinding) objArr[5];
        setContainedBinding(this.errorBinding);
        this.offerSummaryText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void executeBindings() {
        long j;
        String str;
        MyCardViewModel myCardViewModel;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        myCardViewModel = this.viewModel;
        boolean z = false;
        OnJustForMeClickListener onJustForMeClickListener = null;
        // Mask 7 covers bits 1, 2 and 4, so any change re-evaluates the summary choice; with a
        // null model, z stays false and the text is empty.
        if ((j & 7) != 0) {
            if (myCardViewModel != null) {
                z = myCardViewModel.isLastUpdateTextRequire();
            }
            if ((j & 7) != 0) {
                if (z) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            // Mask 5 leaves out bit 2, so a change to property 8 alone updates only the summary
            // text, not the listener or the error binding.
            if ((j & 5) != 0 && myCardViewModel != null) {
                if (this.justForMeListener == null) {
                    this.justForMeListener = new OnJustForMeClickListener();
                }
                onJustForMeClickListener = this.justForMeListener;
                onJustForMeClickListener.value = myCardViewModel;
            }
        }
        String lastUpdatedText = null;
        // Bit 16 is set only when z is true, so the lookup and formatting run only when the text
        // will be shown; a null model, CustomerInfo or timestamp makes String.format insert the
        // text null.
        if ((16 & j) != 0) {
            CustomerInfo customerInfo;
            if (myCardViewModel != null) {
                customerInfo = myCardViewModel.getCustomerInfo();
            } else {
                customerInfo = null;
            }
            String lastUpdateTimeStamp = null;
            if (customerInfo != null) {
                lastUpdateTimeStamp = customerInfo.getLastUpdateTimeStamp();
            }
            Resources resources = offerSummaryText.getResources();
            int resourceId = R.string.last_updated_text;
            lastUpdatedText = String.format(resources.getString(resourceId), lastUpdateTimeStamp);
        }
        if ((j & 7) != 0) {
            if (z) {
                str = lastUpdatedText;
            } else {
                str = "";
            }
        } else {
            str = null;
        }
        // With a null model the listener is null, which clears any earlier click handler, and the
        // error binding receives null.
        if ((j & 5) != 0) {
            doneButton.setOnClickListener(onJustForMeClickListener);
            errorBinding.setCardViewModel(myCardViewModel);
        }
        if ((j & 7) != 0) {
            TextViewBindingAdapter.setText(offerSummaryText, str);
        }
        // Runs on every pass, so the error binding refreshes even when no bit here is set.
        ViewDataBinding.executeBindingsOn(errorBinding);
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.errorBinding.invalidateAll();
        requestRebind();
    }

    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0, the view model, is observed: property 0 sets bit 1, property 8 sets bit 2,
        // and all other properties are ignored.
        if (i != 0) {
            return false;
        }
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i2 != 8) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    public final boolean setVariable(int i, @Nullable Object obj) {
        // Id 20 is the viewModel variable, the same id that notifyPropertyChanged uses in the
        // setter.
        if (20 != i) {
            return false;
        }
        setViewModel((MyCardViewModel) obj);
        return true;
    }

    public final void setViewModel(@Nullable MyCardViewModel myCardViewModel) {
        // Moves slot 0 observation to the new model before storing it, so its later property 0 or
        // 8 changes reach onFieldChange.
        updateRegistration(0, myCardViewModel);
        this.viewModel = myCardViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Forwards clicks to the current model's onJustForMeOfferClick; executeBindings sets value
     * before it attaches the listener, and attaches it only for a non-null model.
     */
    public static final class OnJustForMeClickListener implements View.OnClickListener {
        public MyCardViewModel value;

        @Override
        public void onClick(View arg0) {
            this.value.onJustForMeOfferClick(arg0);
        }
    }
}
