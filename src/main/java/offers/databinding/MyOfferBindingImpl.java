/*
 * Binds MyOfferViewModel to the error message, error info and retry views. Each observable source
 * has its own local id and dirty bit: the retry-message, error-message and error-info
 * ObservableFields, the view model itself and view-model property 31; invalidateAll adds 0x20.
 * executeBindings snapshots and clears the flags, re-reads only the sources whose mask is hit and
 * re-registers the current ObservableField instances. It then applies each view update under the
 * same mask.
 */
package offers.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calberel.android.application.offers.viewmodel.MyOfferViewModel;
import com.calberel.android.framework.font.FontTextView;

public final class MyOfferBindingImpl extends MyOfferBinding {

    // Reused click listener forwarding to the view model.
    public RetryClickListener mViewModelRetryServiceClickedAndroidViewViewRetry;

    // Bitmask of pending binding updates.
    public long dirtyFlags = -1L;

    /**
     * Maps four slots without includes or ids: 0 is the root LinearLayout, 1 error info, 2 error
     * message and 3 the retry view. They are passed to the base in the order message, info, retry.
     */
    public MyOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private MyOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                               Object[] bindings) {
        super(bindingComponent, root
                , (FontTextView) bindings[2]
                , (FontTextView) bindings[1]
                , (FontTextView) bindings[3]
        );
        this.errorMessageText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.errorInfoText.setTag(null);
        this.retryView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable MyOfferViewModel viewModel) {
        // Local id 1 observes the view model. Bit 0x2 is in every mask in executeBindings, so a
        // new model refreshes all three texts, the retry visibility and the listener.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Property id 21 matches the id that setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long bits;
        synchronized (this) {
            bits = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MyOfferViewModel viewModelLocalField = this.mViewModel;
        String retryMessageValue;
        String errorMessageValue;
        RetryClickListener retryClickListener;
        int retryVisibility;
        String errorInfoValue;
        // Mask 0x3f covers all six bits. For example, an errorInfo change arrives as bits 0x8,
        // passes this check and matches only 0x2a, so only errorInfoText is rewritten.
        if ((bits & 0x3fL) != 0L) {
            if ((bits & 0x23L) != 0L) {
                ObservableField<String> retryMessage;
                if (viewModelLocalField != null) {
                    retryMessage = viewModelLocalField.retryMessage;
                } else {
                    retryMessage = null;
                }
                // Registers the current retryMessage field under local id 0, so if the view model
                // swaps in a new ObservableField, the new instance is watched.
                updateRegistration(0, retryMessage);
                if (retryMessage != null) {
                    retryMessageValue = retryMessage.get();
                } else {
                    retryMessageValue = null;
                }
            } else {
                retryMessageValue = null;
            }
            // The listener object is created once and reused, and only its view model reference is
            // updated. With no view model, the retry view gets a null listener.
            if ((bits & 0x22L) != 0L && viewModelLocalField != null) {
                retryClickListener = this.mViewModelRetryServiceClickedAndroidViewViewRetry;
                if (retryClickListener == null) {
                    retryClickListener = new RetryClickListener();
                    this.mViewModelRetryServiceClickedAndroidViewViewRetry = retryClickListener;
                }
                // Must be assigned before the listener is attached, because onClick calls through
                // this reference directly.
                retryClickListener.viewModel = viewModelLocalField;
            } else {
                retryClickListener = null;
            }
            if ((bits & 0x26L) != 0L) {
                ObservableField<String> errorMessage;
                if (viewModelLocalField != null) {
                    errorMessage = viewModelLocalField.errorMessage;
                } else {
                    errorMessage = null;
                }
                updateRegistration(2, errorMessage);
                if (errorMessage != null) {
                    errorMessageValue = errorMessage.get();
                } else {
                    errorMessageValue = null;
                }
            } else {
                errorMessageValue = null;
            }
            if ((bits & 0x2aL) != 0L) {
                ObservableField<String> errorInfo;
                if (viewModelLocalField != null) {
                    errorInfo = viewModelLocalField.errorInfo;
                } else {
                    errorInfo = null;
                }
                updateRegistration(3, errorInfo);
                if (errorInfo != null) {
                    errorInfoValue = errorInfo.get();
                } else {
                    errorInfoValue = null;
                }
            } else {
                errorInfoValue = null;
            }
            long retryFlags = bits & 0x32L;
            if (retryFlags != 0L) {
                boolean retryRequired;
                if (viewModelLocalField != null) {
                    retryRequired = viewModelLocalField.isRetryRequired();
                } else {
                    retryRequired = false;
                }
                if (retryFlags != 0L) {
                    // Records which branch was taken, in the local copy only; no later mask reads
                    // bits 64 or 128.
                    bits |= retryRequired ? 128L : 64L;
                }
                // A false result, including when there is no view model, hides the retry view with
                // GONE, so it takes no space.
                retryVisibility = retryRequired ? View.VISIBLE : View.GONE;
            } else {
                // Placeholder only; visibility is applied solely under mask 0x32, where it is
                // computed above.
                retryVisibility = 0;
            }
        } else {
            errorInfoValue = null;
            retryMessageValue = null;
            retryVisibility = 0;
            errorMessageValue = null;
            retryClickListener = null;
        }
        // Each view update reuses its mask from above, so a view is written only when its value
        // was recomputed in this pass.
        if ((bits & 0x26L) != 0L) {
            TextViewBindingAdapter.setText(this.errorMessageText, errorMessageValue);
        }
        if ((bits & 0x2aL) != 0L) {
            TextViewBindingAdapter.setText(this.errorInfoText, errorInfoValue);
        }
        if ((bits & 0x23L) != 0L) {
            TextViewBindingAdapter.setText(this.retryView, retryMessageValue);
        }
        if ((bits & 0x32L) != 0L) {
            this.retryView.setVisibility(retryVisibility);
        }
        if ((bits & 0x22L) != 0L) {
            this.retryView.setOnClickListener(retryClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 0x20, which every mask contains, so the next pass re-reads and rewrites
            // everything.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = true;
        // The local ids are: 0 the retry message, 1 the view model, 2 the error message and 3 the
        // error info. Unknown ids return false.
        switch (localFieldId) {
            case 0: {
                variableSet = onChangeViewModelRetryMessage((ObservableField<String>) object, fieldId);
                break;
            }
            case 1: {
                variableSet = onChangeViewModel((MyOfferViewModel) object, fieldId);
                break;
            }
            case 2: {
                variableSet = onChangeViewModelErrorMessage((ObservableField<String>) object, fieldId);
                break;
            }
            case 3: {
                variableSet = onChangeViewModelErrorInfo((ObservableField<String>) object, fieldId);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }
    private boolean onChangeViewModelRetryMessage(ObservableField<String> retryMessage, int fieldId) {
        // A change to the field's value arrives as field id 0 and sets 0x1, which hits only the
        // 0x23 retry-text path among the sources.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MyOfferViewModel viewModel, int fieldId) {
        // A whole change (0x2) refreshes everything tied to the view model. Property 31 sets 0x10,
        // which only the 0x32 visibility path reads.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(ObservableField<String> viewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorInfo(ObservableField<String> viewModelErrorInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, @Nullable Object variable) {
        boolean mBooleanVariable;
        // Only variable id 21 is accepted, and it is routed through setViewModel.
        if (21 == fieldId) {
            setViewModel((MyOfferViewModel) variable);
            mBooleanVariable = true;
        } else {
            mBooleanVariable = false;
        }
        return mBooleanVariable;
    }

    /**
     * Click handler for the retry view that forwards the tap and its view to the view model's
     * retryServiceClicked.
     */
    public static final class RetryClickListener implements View.OnClickListener {
        public MyOfferViewModel viewModel;

        @Override
        public void onClick(View view) {
            this.viewModel.retryServiceClicked(view);
        }
    }
}
