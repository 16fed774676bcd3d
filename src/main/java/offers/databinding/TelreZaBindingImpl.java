/*
 * Binds TelreZaViewModel to a form of three RichEditText fields, an image, a submit button and the
 * layouts around them. A new or wholly changed view model (0x1) and invalidateAll (0x20) refresh
 * the listeners, text watchers, texts and button state. View-model properties 5, 9, 28 and 11 set
 * bits 0x2, 0x4, 0x8 and 0x10, and each refreshes only cardNumberEditText, dobEditText,
 * postCodeEditText or the submit button state. executeBindings snapshots and clears the flags
 * under the lock before reading the model.
 */
package offers.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.viewmodel.TelreZaViewModel;
import com.calberel.android.application.offers.widget.BootsRichTextInputLayout;
import com.calberel.android.cui.widget.RichEditText;
import com.calberel.android.framework.font.FontButton;

public final class TelreZaBindingImpl extends TelreZaBinding  {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txt_telreza, 8);
        viewIds.put(R.id.txt_required, 9);
        viewIds.put(R.id.mask_card_number_view, 10);
        viewIds.put(R.id.txt_telreza_dob, 11);
        viewIds.put(R.id.txt_required_dob, 12);
        viewIds.put(R.id.mask_dob_view, 13);
    }

    // Bitmask of pending binding updates.
    public long dirtyFlags = -1L;

    /**
     * Fourteen slots: 0 is the root LinearLayout, 1 to 7 are the bound views and 8 to 13 are those
     * listed in viewIds. Slots 10 and 13 are passed to the base as plain views, and slot 4 is the
     * BootsRichTextInputLayout.
     */
    public TelreZaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private TelreZaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                     Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[2]
                , (RichEditText) bindings[1]
                , (RichEditText) bindings[3]
                , (RichEditText) bindings[5]
                , (FontButton) bindings[6]
                , (RelativeLayout) bindings[7]
                , (View) bindings[10]
                , (View) bindings[13]
                , (BootsRichTextInputLayout) bindings[4]
        );
        // Clearing the tags drops the markers mapBindings used; invalidateAll then schedules the
        // first full bind.
        this.imageView.setTag(null);
        this.cardNumberEditText.setTag(null);
        this.dobEditText.setTag(null);
        this.postCodeEditText.setTag(null);
        this.submitButton.setTag(null);
        this.containerLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.inputLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setTelreZaViewModel(@Nullable TelreZaViewModel viewModel) {
        // Local id 0 observes the view model. Bit 0x1 is in every mask in executeBindings, so a
        // new model rebinds every view.
        updateRegistration(0, viewModel);
        this.telreZaViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 1 is the id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long bits;
        synchronized (this) {
            bits = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TelreZaViewModel viewModelLocalField = this.telreZaViewModel;
        // Starts false, so with no view model the button ends up disabled with the light
        // background.
        boolean enabled = false;
        View.OnClickListener onClickListener;
        View.OnFocusChangeListener onFocusChangeListener;
        Drawable buttonBackground;
        TextWatcher dobTextWatcher;
        String postCode;
        TextView.OnEditorActionListener editorActionListener;
        TextWatcher cardTextWatcher;
        TextWatcher postalCodeTextWatcher;
        String dateOfBirth;
        String cardNumber;
        if ((0x3fL & bits) != 0L) {
            // All listeners and watchers are read together, and only for 0x1 or 0x20, so property
            // changes never replace them.
            if ((bits & 0x21L) != 0L && viewModelLocalField != null) {
                onClickListener = viewModelLocalField.onClick();
                editorActionListener = viewModelLocalField.setOnEditorActionListener();
                cardTextWatcher = viewModelLocalField.cardTextWatcher();
                postalCodeTextWatcher = viewModelLocalField.postalCodeTextWatcher();
                onFocusChangeListener = viewModelLocalField.onFocusChangeListener;
                dobTextWatcher = viewModelLocalField.dobTextWatcher();
            } else {
                onClickListener = null;
                onFocusChangeListener = null;
                dobTextWatcher = null;
                editorActionListener = null;
                cardTextWatcher = null;
                postalCodeTextWatcher = null;
            }
            // Each text uses the view-model bit 0x1, the invalidate bit 0x20 and its own property
            // bit: 0x4 for the date of birth, 0x2 for the card number and 0x8 for the post code.
            dateOfBirth = (bits & 0x25L) != 0L && viewModelLocalField != null ? viewModelLocalField.getDateOfBirth() : null;
            cardNumber = (bits & 0x23L) != 0L && viewModelLocalField != null ? viewModelLocalField.getCardNumber() : null;
            long enabledFlags = bits & 0x31L;
            if (enabledFlags != 0L) {
                if (viewModelLocalField != null) {
                    enabled = viewModelLocalField.isEnabled();
                }
                if (enabledFlags != 0L) {
                    // Records the branch taken, in the local copy only; no later mask reads bits
                    // 64 or 128.
                    bits |= enabled ? 128L : 64L;
                }
                // For example, a property-11 change gives bits 0x10, so only mask 0x31 matches. If
                // isEnabled returns true, the button gets offer_blue_btn_new and is enabled;
                // otherwise it gets the light variant and is disabled.
                buttonBackground = AppCompatResources.getDrawable(submitButton.getContext(),
                        enabled ? R.drawable.offer_blue_btn_new : R.drawable.offer_blue_btn_new_light);
            } else {
                buttonBackground = null;
            }
            postCode = (bits & 0x29L) != 0L && viewModelLocalField != null ? viewModelLocalField.getPostCode() : null;
        } else {
            cardTextWatcher = null;
            onClickListener = null;
            dobTextWatcher = null;
            editorActionListener = null;
            postalCodeTextWatcher = null;
            cardNumber = null;
            dateOfBirth = null;
            postCode = null;
            buttonBackground = null;
            enabled = false;
            onFocusChangeListener = null;
        }
        if ((bits & 0x21L) != 0L) {
            // One click listener serves the image, the date-of-birth field and the submit button.
            this.imageView.setOnClickListener(onClickListener);
            this.cardNumberEditText.setTextChangedListener(cardTextWatcher);
            this.dobEditText.setOnClickListener(onClickListener);
            this.dobEditText.setOnFocusChangeListener(onFocusChangeListener);
            this.dobEditText.setTextChangedListener(dobTextWatcher);
            this.postCodeEditText.setOnEditorActionListener(editorActionListener);
            this.postCodeEditText.setTextChangedListener(postalCodeTextWatcher);
            this.submitButton.setOnClickListener(onClickListener);
        }
        if ((bits & 0x23L) != 0L) {
            TextViewBindingAdapter.setText(this.cardNumberEditText, cardNumber);
        }
        if ((bits & 0x25L) != 0L) {
            TextViewBindingAdapter.setText(this.dobEditText, dateOfBirth);
        }
        if ((bits & 0x29L) != 0L) {
            TextViewBindingAdapter.setText(this.postCodeEditText, postCode);
        }
        // Background and enabled state are set together, so the button's look matches whether it
        // accepts taps.
        if ((bits & 0x31L) != 0L) {
            ViewBindingAdapter.setBackground(this.submitButton, buttonBackground);
            this.submitButton.setEnabled(enabled);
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
            // Assigns 0x20, which every mask includes, so the next pass rebinds everything.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = true;
        switch (localFieldId) {
            case 0: {
                variableSet = onChangeTelreZaViewModel((TelreZaViewModel) object, fieldId);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    private boolean onChangeTelreZaViewModel(TelreZaViewModel viewModel, int fieldId) {
        // Field id 0 is a whole-object change and sets 0x1, and each other listed property id maps
        // to a single bit. Unknown ids return false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, @Nullable Object variable) {
        boolean mBooleanVariable = true;
        // Only variable id 1 is accepted, and it is routed through setTelreZaViewModel.
        if (1 == fieldId) {
            setTelreZaViewModel((TelreZaViewModel) variable);
        } else {
            mBooleanVariable = false;
        }
        return mBooleanVariable;
    }
}
