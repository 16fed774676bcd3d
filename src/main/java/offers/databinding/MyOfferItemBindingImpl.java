/*
 * Shows one offer from a MyOfferItemViewModel. executeBindings reads the offer's title, subtitle
 * and main image URL and runs each text through stripHtmlTags and Html.fromHtml. A missing title
 * or subtitle is replaced by an empty-string resource, and the image is loaded with a placeholder.
 * Setters and change callbacks set bits in mDirtyFlags, and each pass clears them under a lock.
 */
package offers.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.transaction.response.Offer;
import com.calberel.android.application.offers.utils.OfferUtils;
import com.calberel.android.application.offers.viewmodel.MyOfferItemViewModel;
import com.calberel.android.cui.photo.ImageLoader;
import com.calberel.android.framework.font.FontTextView;

import offers.listener.OfferItemListener;

public final class MyOfferItemBindingImpl extends MyOfferItemBinding {
    /**
     * Bit 1 marks the view model, bit 2 the listener and bit 4 a full invalidation. Bits 8 and 16
     * choose the fallback or the decoded subtitle, and bits 32 and 64 do the same for the title;
     * these four are set only within executeBindings.
     */
    public long mDirtyFlags;

    public MyOfferItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots with no includes and no id-only views: the root and the three bound views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private MyOfferItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageView) objArr[1], (FontTextView) objArr[3], (FontTextView) objArr[2]);
        this.mDirtyFlags = -1;
        ((RelativeLayout) objArr[0]).setTag(null);
        this.offerImageView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void executeBindings() {
        long j;
        String str;
        int i;
        String str2;
        int i2;
        String str4;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyOfferItemViewModel myOfferItemViewModel = this.viewModel;
        Offer offer = null;
        String str5;
        String str6;
        String str7;
        // Mask 5 covers bits 1 and 4, so a pass with only the listener bit set updates no view.
        if ((5 & j) != 0) {
            if (myOfferItemViewModel != null) {
                offer = myOfferItemViewModel.getOffer();
            }
            // A null model or offer leaves the title, subtitle and image URL all null, so both
            // texts fall back to the empty-string resource.
            if (offer != null) {
                str4 = offer.getTitle();
                str5 = offer.getSubtitle();
                str6 = offer.getMainOfferImageUrl();
            } else {
                str4 = null;
                str5 = null;
                str6 = str5;
            }
            // Only the null check counts, so an empty title or subtitle still takes the decoding
            // path.
            int i4 = str4 != null ? 1 : 0;
            int i5 = str5 != null ? 1 : 0;
            // These bits go into the local copy only and steer later steps of this same pass.
            if ((j & 5) != 0) {
                if (i5 != 0) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            if ((j & 5) != 0) {
                if (i4 != 0) {
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
            i2 = i4;
            i = i5;
            str7 = str4;
        } else {
            str7 = null;
            str5 = null;
            str6 = null;
            i2 = 0;
            i = 0;
        }
        String str8;
        // Decoding runs only for a non-null title; Html.fromHtml parses what stripHtmlTags
        // returns, and toString keeps only the plain text.
        if ((j & 64) != 0) {
            Spanned fromHtml = Html.fromHtml(OfferUtils.stripHtmlTags(str7));
            if (fromHtml != null) {
                str8 = fromHtml.toString();
            } else {
                str8 = null;
            }
        } else {
            str8 = null;
        }
        String str9;
        if ((j & 16) != 0) {
            Spanned fromHtml2 = Html.fromHtml(OfferUtils.stripHtmlTags(str5));
            if (fromHtml2 != null) {
                str9 = fromHtml2.toString();
            } else {
                str9 = null;
            }
        } else {
            str9 = null;
        }
        // Picks, for each view, either the decoded text or the empty-string resource; str9 is
        // reused to carry the final subtitle.
        if ((5 & j) != 0) {
            TextView textView = this.subtitleView;
            if (i != 0) {
                str = str9;
            } else {
                str = textView.getResources().getString(R.string.empty_string);
            }
            TextView textView2 = this.titleView;
            if (i2 != 0) {
                str2 = str8;
            } else {
                str2 = textView2.getResources().getString(R.string.empty_string);
            }
            str9 = str;
        } else {
            str2 = null;
        }
        if ((j & 5) != 0) {
            ImageView imageView = this.offerImageView;
            // A new ImageLoader with placeholder_offer is built on each pass that passes mask 5,
            // and a null URL is passed to it as is.
            ImageLoader imageLoader = new ImageLoader(this.offerImageView.getContext(), R.drawable.placeholder_offer);
            imageLoader.displayImage(imageView, str6);
            TextViewBindingAdapter.setText(subtitleView, str9);
            TextViewBindingAdapter.setText(titleView, str2);
        }
    }

    public final boolean hasPendingBindings() {
        // There are no included bindings here, so only this binding's bits count.
        boolean z;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }


    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 holds the view model and slot 1 the listener; only property 0 on either one sets
        // its bit.
        switch (i) {
            case 0:
                return onChangeViewModel((MyOfferItemViewModel) obj, i2);
            case 1:
                return onChangeListener((OfferItemListener) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(MyOfferItemViewModel myOfferItemViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeListener(OfferItemListener offerItemListener, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean setVariable(int i, @Nullable Object obj) {
        // Id 23 is the view model, the same id that notifyPropertyChanged uses in the setter; id
        // 13 is the OfferItemListener.
        if (23 == i) {
            setViewModel((MyOfferItemViewModel) obj);
        } else if (13 == i) {
            // accepted but not bound by this layout; only its type is checked
            OfferItemListener listener = (OfferItemListener) obj;
        } else {
            return false;
        }
        return true;
    }

    public final void setViewModel(@Nullable MyOfferItemViewModel myOfferItemViewModel) {
        // Moves slot 0 observation to the new model before storing it and marking bit 1.
        updateRegistration(0, myOfferItemViewModel);
        this.viewModel = myOfferItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
}
