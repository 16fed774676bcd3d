/*
 * Binds an offer item view model to a list row, filling the title, subtitle and expiry date and
 * sending clicks on the row and on the terms text back to the view model. Title and subtitle come
 * from the model's Offer and are turned into plain text through OfferUtils.stripHtmlTags and
 * Html.fromHtml. Setters and change callbacks only OR bits into mDirtyFlags: 0x1 for a new or
 * changed view model, 0x2 for the listener slot, 0x4 for full invalidation. executeBindings adds
 * per-pass bits for subtitle presence (0x10 present, 0x8 absent) and title presence (0x40 present,
 * 0x20 absent).
 */
package offers.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.transaction.response.Offer;
import com.calberel.android.application.offers.utils.OfferUtils;
import com.calberel.android.application.offers.viewmodel.MyOfferItemViewModel;
import com.calberel.android.application.offers.widget.UnderlineTextview;
import com.calberel.android.framework.font.FontTextView;

import offers.listener.OfferItemListener;

public final class OfferItemBindingImpl2 extends OfferItemBinding2  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four extra views take slots 5 to 8 of the nine-slot bindings array. Slot 0 is the root,
        // and slots 1 to 4 hold the title, subtitle, terms and expiry views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_parnet, 5);
        sViewsWithIds.put(R.id.image_container, 6);
        sViewsWithIds.put(R.id.offer_summary_txt_two, 7);
        sViewsWithIds.put(R.id.offers_list_layout, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public OfferItemClickListenerImpl mOfferItemViewModelOnOfferItemClickAndroidViewViewOnClickListener;
    public TermsOnClickListenerImpl mOfferItemViewModelOnTermsClickAndroidViewViewOnClickListener;
    public long mDirtyFlags = -1L;

    public OfferItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private OfferItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[6], (FontTextView) bindings[4], (FontTextView) bindings[2], (UnderlineTextview) bindings[3], (FontTextView) bindings[1]);
        // views without a field in the binding, cast only to check their types
        FontTextView offerSummaryTxtTwo = (FontTextView) bindings[7];
        RelativeLayout offersListLayout = (RelativeLayout) bindings[8];
        RelativeLayout relParent = (RelativeLayout) bindings[5];
        // The root row is kept in a field because executeBindings sets the whole-item click
        // listener on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.validToExpireDate.setTag(null);
        this.subtitle.setTag(null);
        this.termsText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough: it lies inside the 0x5 masks in executeBindings, so every
                // bound view is refreshed.
                mDirtyFlags = 0x4L;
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
        // 23 is the generated id of the view model variable
        if (23 == variableId) {
            setOfferItemViewModel((MyOfferItemViewModel) variable);
        }
        // 13 is accepted but not bound; its value is only type-checked
        else if (13 == variableId) {
            OfferItemListener listener = (OfferItemListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOfferItemViewModel((MyOfferItemViewModel) object, fieldId);
            case 1 :
                // Listener changes set 0x2, which is outside the 0x5 mask executeBindings checks,
                // so such a pass leaves the views unchanged.
                return onChangeListener((OfferItemListener) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfferItemViewModel(MyOfferItemViewModel OfferItemViewModel, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListener(OfferItemListener Listener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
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
        MyOfferItemViewModel offerItemViewModel = mOfferItemViewModel;
        long viewModelFlags = dirtyFlags & 0x5L;
        String offerValidToExpireDate;
        TermsOnClickListenerImpl termsClickListener;
        String offerSubtitle;
        String offerTitle;
        boolean hasTitle;
        OfferItemClickListenerImpl offerItemClickListener;
        boolean hasSubtitle;

        if (viewModelFlags != 0) {
            Offer offer;
            // Both listener objects are created once, cached in fields and repointed at the
            // current model on each pass. With a null model, both listeners, the date and the
            // offer become null.
            if (offerItemViewModel != null) {
                // read offerItemViewModel.validToExpireDate
                offerValidToExpireDate = offerItemViewModel.getValidToExpireDate();
                offerItemClickListener = mOfferItemViewModelOnOfferItemClickAndroidViewViewOnClickListener;
                if (offerItemClickListener == null) {
                    offerItemClickListener = new OfferItemClickListenerImpl();
                    mOfferItemViewModelOnOfferItemClickAndroidViewViewOnClickListener = offerItemClickListener;
                }
                offerItemClickListener.value = offerItemViewModel;
                // read offerItemViewModel.offer
                offer = offerItemViewModel.getOffer();
                termsClickListener = mOfferItemViewModelOnTermsClickAndroidViewViewOnClickListener;
                if (termsClickListener == null) {
                    termsClickListener = new TermsOnClickListenerImpl();
                    mOfferItemViewModelOnTermsClickAndroidViewViewOnClickListener = termsClickListener;
                }
                termsClickListener.value = offerItemViewModel;
            }
            else {
                offerItemClickListener = null;
                termsClickListener = null;
                offerValidToExpireDate = null;
                offer = null;
            }
            if (offer != null) {
                // read offerItemViewModel.offer.subtitle and offerItemViewModel.offer.title
                offerSubtitle = offer.getSubtitle();
                offerTitle = offer.getTitle();
            }
            else {
                offerSubtitle = null;
                offerTitle = null;
            }
            // These two results decide which per-pass bits are set below and whether the
            // empty-string fallback is used.
            hasSubtitle = offerSubtitle != null;
            hasTitle = offerTitle != null;
            if (viewModelFlags != 0) {
                // Records subtitle presence as 0x10 and absence as 0x8, which gates the HTML step
                // below.
                if (hasSubtitle) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasTitle) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        else {
            offerSubtitle = null;
            offerItemClickListener = null;
            hasSubtitle = false;
            termsClickListener = null;
            offerValidToExpireDate = null;
            hasTitle = false;
            offerTitle = null;
        }
        String titleText = null;
        // Only a present title is parsed: stripHtmlTags runs first, then Html.fromHtml turns the
        // remaining markup and character entities into a Spanned whose toString keeps just the
        // text.
        if ((dirtyFlags & 0x40L) != 0) {
            Spanned titleSpanned = Html.fromHtml(OfferUtils.stripHtmlTags(offerTitle));
            if (titleSpanned != null) {
                titleText = titleSpanned.toString();
            }
        }
        String subtitleText = null;
        // The subtitle goes through the same stripping and parsing, and only when it is present.
        if ((dirtyFlags & 0x10L) != 0) {
            Spanned subtitleSpanned = Html.fromHtml(OfferUtils.stripHtmlTags(offerSubtitle));
            if (subtitleSpanned != null) {
                subtitleText = subtitleSpanned.toString();
            }
        }
        long bindFlags = dirtyFlags & 0x5L;
        String titleValue;
        if (bindFlags != 0) {
            // a missing subtitle or title shows the empty string resource
            if (!hasSubtitle) {
                subtitleText = this.subtitle.getResources().getString(R.string.empty_string);
            }
            // Example: an offer with a title but a null subtitle sets 0x40 and 0x8, so the title
            // is parsed from HTML while the subtitle view gets the empty_string resource.
            titleValue = hasTitle ? titleText : this.title.getResources().getString(R.string.empty_string);
        }
        else {
            // Outside a view-model or full pass these values go unused, because the views below
            // are updated only under the same mask.
            subtitleText = null;
            titleValue = null;
        }
        if (bindFlags != 0) {
            // A null listener here removes click handling from the row, and the same holds for the
            // terms text below.
            this.mboundView0.setOnClickListener(offerItemClickListener);
            TextViewBindingAdapter.setText(this.validToExpireDate, offerValidToExpireDate);
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
            this.termsText.setOnClickListener(termsClickListener);
            TextViewBindingAdapter.setText(this.title, titleValue);
        }
    }
    // Listener Stub Implementations
    public static final class OfferItemClickListenerImpl implements android.view.View.OnClickListener{
        public MyOfferItemViewModel value;
        @Override
        public void onClick(android.view.View view) {
            // Calls the view model set during the last executeBindings pass, passing the clicked
            // row view.
            this.value.onOfferItemClick(view);
        }
    }
    public static final class TermsOnClickListenerImpl implements android.view.View.OnClickListener{
        public MyOfferItemViewModel value;
        @Override
        public void onClick(android.view.View view) {
            // Uses the same view model as the row listener, assigned in the same executeBindings
            // pass.
            this.value.onTermsClick(view);
        }
    }
    // setters
    @Override
    public final void setOfferItemViewModel(@Nullable MyOfferItemViewModel OfferItemViewModel) {
        // Observes the new model as local field 0, marks 0x1, notifies observers of variable 23
        // and schedules the pass that refills the texts and listeners.
        updateRegistration(0, OfferItemViewModel);
        this.mOfferItemViewModel = OfferItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
}
