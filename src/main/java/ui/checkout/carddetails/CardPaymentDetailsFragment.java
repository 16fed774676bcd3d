/*
 * Runs the card payment form screen. onCreateView inflates the layout, checks every required child
 * view and stores a FullFormBinding. setPresenter then hands over a CardFormFragmentView, and
 * onBindPresenter stores it and sets up labels, the card-scan icon, billing address, installments,
 * the store-details choice and the pay button from its CheckoutSettings. After that the presenter
 * works the form through the CardFormView methods: it reads input fields, shows errors and
 * visibility, and pushes supported brands and the detected brand. getPresenter throws until a
 * presenter is stored, so any method that uses it needs onBindPresenter to have run first.
 */
package ui.checkout.carddetails;

import android.graphics.Bitmap;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.graphics.colorspace.MultiCallback;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.zalrobex.DispatchingClickListener;
import app.home3.SwitchClickListener;
import base.BaseFragment;

import checkout.binding.CardBrandBinding;
import checkout.binding.FullFormBinding;
import checkout.binding.InstallmentsSpinnerBinding;
import checkout.binding.PayButtonBinding;
import checkout.binding.StorePaymentInfoBinding;
import checkout.binding.ToolbarBinding;

import com.nornenix.flagship.android.app.ui.shop.activity.ActionClickListener2;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.BillingSameAsShippingListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zentero.mobile.connect.R;
import com.zentero.mobile.connect.checkout.dialog.BillingAddressLayout;
import com.zentero.mobile.connect.checkout.dialog.CardBrandSelectionLayout;
import com.zentero.mobile.connect.checkout.dialog.MissingValueSupplier;
import com.zentero.mobile.connect.checkout.dialog.BrandLogoStore;
import com.zentero.mobile.connect.checkout.dialog.BillingAddressText;
import com.zentero.mobile.connect.checkout.dialog.BillingAddressResultRegistrar;
import com.zentero.mobile.connect.checkout.meta.CheckoutBrandDetectionAppearanceStyle;
import com.zentero.mobile.connect.checkout.meta.CheckoutSettings;
import com.zentero.mobile.connect.checkout.meta.CheckoutStorePaymentDetailsMode;
import com.zentero.mobile.connect.payment.BillingAddress;

import app.cardform.CardFormFragmentView;
import app.cardform.CardFormView;
import base.BasePresenter;

import java.util.Optional;
import java.util.Set;

/**
 * Keeps no state of its own besides presenter and the binding it inherits from BaseFragment, which
 * onCreateView assigns.
 */
public class CardPaymentDetailsFragment
        extends BaseFragment<FullFormBinding>
        implements CardFormView {
    /**
     * Stays null until onBindPresenter runs; code in this class reads it through getPresenter,
     * which throws rather than returning null.
     */
    @Nullable
    public CardFormFragmentView presenter;

    /**
     * basePresenter must be a CardFormFragmentView, or the cast throws ClassCastException. Each
     * call repeats the whole setup and replaces earlier listeners and the installments adapter.
     */
    @Override
    public final void onBindPresenter(@NonNull BasePresenter basePresenter) {
        CardFormFragmentView cardFormFragmentView;
        // Stored before any other step, because the store-details mode below is read through
        // getPresenter, which would throw on a null field.
        this.presenter = cardFormFragmentView = (CardFormFragmentView) basePresenter;
        this.bindToolbar(basePresenter, ((FullFormBinding) this.getBinding()).toolbar);
        // Each label goes on the layout whose edit field the matching getter returns. expiryLayout
        // gets the card-number helper and getCardNumberInput returns expiryEdit. numberLayout and
        // numberEdit serve the holder name, and nameLayout and nameEdit serve the expiry date.
        BaseFragment.setLabelText(((FullFormBinding) this.getBinding()).expiryLayout, this.getString(R.string.checkout_helper_card_number));
        BaseFragment.setLabelText(((FullFormBinding) this.getBinding()).numberLayout, this.getString(R.string.checkout_helper_card_holder));
        BaseFragment.setLabelText(((FullFormBinding) this.getBinding()).nameLayout, this.getString(R.string.checkout_helper_expiration_date));
        ((FullFormBinding) this.getBinding()).cardBrand.expandIcon.setOnClickListener(new DispatchingClickListener(this, 8));
        ((FullFormBinding) this.getBinding()).brandSelection.setListener(new MultiCallback(this, 11));
        CheckoutSettings checkoutSettings = cardFormFragmentView.getCheckoutSettings();
        // The card scan end icon needs both the settings flag and the presenter's availability
        // check. With NFC hardware it shows the NFC icon. Otherwise the camera icon is shown only
        // when CheckoutFeatures.cardScanningAvailable is true. If neither holds, the click listener is set but the drawable is left
        // as it was.
        if (checkoutSettings.J && cardFormFragmentView.isCardScanAvailable()) {
            ((FullFormBinding) this.getBinding()).expiryLayout.setEndIconOnClickListener(new SwitchClickListener(this, 6));
            // getDefaultAdapter returns an adapter whenever NFC hardware exists, even if NFC is
            // switched off. On such devices the NFC icon wins even when camera scanning is also
            // available.
            boolean bl = NfcAdapter.getDefaultAdapter(this.requireContext()) != null;
            if (bl) {
                ((FullFormBinding) this.getBinding()).expiryLayout.setEndIconDrawable(R.drawable.ic_card_scan_nfc);
            } else if (com.zentero.mobile.connect.utils.CheckoutFeatures.cardScanningAvailable) {
                ((FullFormBinding) this.getBinding()).expiryLayout.setEndIconDrawable(R.drawable.ic_card_scan_camera);
            }
        }
        // When settings field E is null, the billing row's visibility and listener are left as the
        // layout defines them.
        if (checkoutSettings.E != null) {
            this.showBillingAddress(checkoutSettings.E);
        }
        // When settings field u is false, the installments row keeps the visibility set in the
        // layout and no listener is attached.
        if (checkoutSettings.u) {
            ((FullFormBinding) this.getBinding()).installments.getRoot().setVisibility(View.VISIBLE);
            // The spinner lists the values of settings field w in their given order. Selecting
            // index 0 makes the first value the starting choice. InstallmentSelectionListener then
            // passes each chosen Integer to the presenter.
            ArrayAdapter<Integer> arrayAdapter = new ArrayAdapter<Integer>(this.requireContext(), R.layout.opp_item_installments, checkoutSettings.w);
            ((FullFormBinding) this.getBinding()).installments.installmentsSpinner.setAdapter(arrayAdapter);
            ((FullFormBinding) this.getBinding()).installments.installmentsSpinner.setSelection(0);
            ((FullFormBinding) this.getBinding()).installments.installmentsSpinner.setOnItemSelectedListener(new InstallmentSelectionListener(this));
        }
        // PROMPT shows the checkbox and leaves the choice to the user. Any other mode hides the
        // row and fixes the choice: ALWAYS passes true and every other mode passes false.
        CheckoutStorePaymentDetailsMode checkoutStorePaymentDetailsMode = this.getPresenter().getCheckoutSettings().d;
        if (checkoutStorePaymentDetailsMode == CheckoutStorePaymentDetailsMode.PROMPT) {
            ((FullFormBinding) this.getBinding()).storeInfo.getRoot().setVisibility(View.VISIBLE);
            ((FullFormBinding) this.getBinding()).storeInfo.storeCheckbox.setOnCheckedChangeListener(new BillingSameAsShippingListener(this, 1));
        } else {
            ((FullFormBinding) this.getBinding()).storeInfo.getRoot().setVisibility(View.GONE);
            this.getPresenter().setStorePaymentDetails(checkoutStorePaymentDetailsMode == CheckoutStorePaymentDetailsMode.ALWAYS);
        }
        this.bindPayButton(basePresenter, ((FullFormBinding) this.getBinding()).payButton.payButton);
    }

    /**
     * Builds the binding by hand. Each required view is looked up in a fixed order, and the
     * nesting goes deeper only while each one is found. The first missing view falls through to
     * the exception. Four views (the two barriers and two LinearLayoutCompat rows) are looked up
     * without a check and may be absent. The two phone input layouts only have to exist.
     */
    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // attachToRoot is false, so view is the layout's own root and the fragment attaches it
        // later. The cast further down requires this root to be a ConstraintLayout.
        View view = layoutInflater.inflate(R.layout.zentero_card_payment_details_fragment, viewGroup, false);
        // No null check and id is not changed, so a missing barrier never triggers the exception.
        Barrier billingAddressBarrier = (Barrier) ViewBindings.findChildViewById(view, R.id.billing_address_barrier);
        // id holds the last looked-up view, reported if a required view is missing
        int id = R.id.billing_address_layout;
        BillingAddressLayout billingAddressLayout = (BillingAddressLayout) ViewBindings.findChildViewById(view, id);
        if (billingAddressLayout != null) {
            id = R.id.card_brand_logo_layout;
            View cardBrandView = ViewBindings.findChildViewById(view, id);
            if (cardBrandView != null) {
                CardBrandBinding cardBrandBinding = CardBrandBinding.bind(cardBrandView);
                id = R.id.card_brand_selection_layout;
                CardBrandSelectionLayout brandSelectionLayout = (CardBrandSelectionLayout) ViewBindings.findChildViewById(view, id);
                if (brandSelectionLayout != null) {
                    id = R.id.card_expiry_date_edit_text;
                    TextInputEditText expiryDateEdit = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                    if (expiryDateEdit != null) {
                        id = R.id.card_expiry_date_input_layout;
                        TextInputLayout expiryDateLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                        if (expiryDateLayout != null) {
                            id = R.id.card_holder_edit_text;
                            TextInputEditText holderEdit = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                            if (holderEdit != null) {
                                id = R.id.card_holder_input_layout;
                                TextInputLayout holderLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                if (holderLayout != null) {
                                    id = R.id.card_number_edit_text;
                                    TextInputEditText cardNumberEdit = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                    if (cardNumberEdit != null) {
                                        id = R.id.card_number_input_layout;
                                        TextInputLayout cardNumberLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                        if (cardNumberLayout != null) {
                                            id = R.id.card_security_code_edit_text;
                                            TextInputEditText securityCodeEdit = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                            if (securityCodeEdit != null) {
                                                id = R.id.card_security_code_input_layout;
                                                TextInputLayout securityCodeLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                if (securityCodeLayout != null) {
                                                    // Looked up without a check, like the barrier, so
                                                    // its absence does not stop the binding from being
                                                    // built.
                                                    LinearLayoutCompat countryCodeAndPhoneLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.country_code_and_phone_layout);
                                                    id = R.id.header;
                                                    View headerView = ViewBindings.findChildViewById(view, id);
                                                    if (headerView != null) {
                                                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(headerView);
                                                        LinearLayoutCompat holderExpiryDateCvvLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.holder_expiry_date_cvv_layout);
                                                        id = R.id.number_of_installments_layout;
                                                        View installmentsView = ViewBindings.findChildViewById(view, id);
                                                        if (installmentsView != null) {
                                                            InstallmentsSpinnerBinding installmentsBinding = InstallmentsSpinnerBinding.bind(installmentsView);
                                                            id = R.id.payment_button_layout;
                                                            View paymentButtonView = ViewBindings.findChildViewById(view, id);
                                                            if (paymentButtonView != null) {
                                                                PayButtonBinding payButtonBinding = PayButtonBinding.bind(paymentButtonView);
                                                                id = R.id.phone_country_code_edit_text;
                                                                TextInputEditText phoneCountryCodeEdit = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                if (phoneCountryCodeEdit != null) {
                                                                    id = R.id.phone_country_code_input_layout;
                                                                    // Only the presence of this layout is required; the
                                                                    // view itself is not passed into the binding.
                                                                    if ((TextInputLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                                        Barrier phoneNumberBarrier = (Barrier) ViewBindings.findChildViewById(view, R.id.phone_number_barrier);
                                                                        id = R.id.phone_number_edit_text;
                                                                        TextInputEditText phoneNumberEdit = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                        if (phoneNumberEdit != null) {
                                                                            id = R.id.phone_number_input_layout;
                                                                            if ((TextInputLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                                                id = R.id.store_payment_details_layout;
                                                                                View storePaymentDetailsView = ViewBindings.findChildViewById(view, id);
                                                                                if (storePaymentDetailsView != null) {
                                                                                    StorePaymentInfoBinding storePaymentInfoBinding = StorePaymentInfoBinding.bind(storePaymentDetailsView);
                                                                                    // A root that is not a ConstraintLayout throws
                                                                                    // ClassCastException here.
                                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                                    // binding is assigned only after every required view
                                                                                    // was found, so a failed inflate leaves the field
                                                                                    // unchanged.
                                                                                    this.binding = new FullFormBinding(root, billingAddressLayout, cardBrandBinding, brandSelectionLayout,
                                                                                            expiryDateEdit, expiryDateLayout, holderEdit, holderLayout, cardNumberEdit,
                                                                                            cardNumberLayout, securityCodeEdit, securityCodeLayout, toolbarBinding,
                                                                                            installmentsBinding, payButtonBinding, phoneCountryCodeEdit, phoneNumberEdit,
                                                                                            storePaymentInfoBinding);
                                                                                    return root;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null. id then holds that view's id, and
        // getResourceName gives its package:type/name form. For example, a missing
        // card_holder_input_layout is named in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Only the INACTIVE style swaps the expand icon to the expand drawable; every style then calls
     * a(true) on the brand selection layout. setSupportedBrands calls this when one brand or none
     * is supported.
     */
    public final void expandBrandSelection() {
        if (this.getPresenter().getCheckoutSettings().y == CheckoutBrandDetectionAppearanceStyle.INACTIVE) {
            ((FullFormBinding) this.getBinding()).cardBrand.expandIcon.setImageResource(R.drawable.expand);
        }
        ((FullFormBinding) this.getBinding()).brandSelection.a(true);
    }

    @Override
    @NonNull
    public final TextInputEditText getCardNumberInput() {
        // Returns expiryEdit, whose layout received the card-number helper in onBindPresenter.
        return ((FullFormBinding) this.getBinding()).expiryEdit;
    }

    @Override
    @NonNull
    public final TextInputEditText getHolderNameInput() {
        // Returns numberEdit, whose layout received the card-holder helper in onBindPresenter.
        return ((FullFormBinding) this.getBinding()).numberEdit;
    }

    /** The presenter hands itself over once it has set up its inputs. */
    @Override
    public final void setPresenter(@NonNull CardFormFragmentView presenter) {
        // presenter must also be a BasePresenter, or this cast throws ClassCastException. Every
        // call reruns the full onBindPresenter setup.
        this.onBindPresenter((BasePresenter) presenter);
    }

    @NonNull
    public final CardFormFragmentView getPresenter() {
        // Throws through the MissingValueSupplier if called before onBindPresenter has stored a
        // presenter.
        return (CardFormFragmentView) Optional.ofNullable(this.presenter).orElseThrow(new MissingValueSupplier(1));
    }

    /**
     * Shows the billing row and passes this fragment to BillingAddressResultRegistrar only when a parent fragment exists.
     * The click listener is always replaced and keeps this address.
     */
    public final void showBillingAddress(@NonNull BillingAddress billingAddress) {
        ((FullFormBinding) this.getBinding()).billingAddress.setVisibility(View.VISIBLE);
        Optional.ofNullable(this.getParentFragment()).ifPresent(new BillingAddressResultRegistrar(this, 1));
        // Three outcomes. If BillingAddressText.isComplete passes and the title is non-empty, that title is shown in
        // secondary style. If the title is empty, the generic title is shown in helper-label
        // style. If BillingAddressText.isComplete fails, the generic title is shown in helper style.
        if (BillingAddressText.isComplete(billingAddress)) {
            String title = BillingAddressText.toSingleLine(billingAddress);
            if (!title.isEmpty()) {
                ((FullFormBinding) this.getBinding()).billingAddress.a(R.attr.checkoutSecondaryTextViewStyle);
                ((FullFormBinding) this.getBinding()).billingAddress.b(title);
            } else {
                ((FullFormBinding) this.getBinding()).billingAddress.a(R.attr.checkoutHelperLabelTextViewStyle);
                ((FullFormBinding) this.getBinding()).billingAddress.b(this.getString(R.string.checkout_billing_address_fragment_title));
            }
        } else {
            ((FullFormBinding) this.getBinding()).billingAddress.a(R.attr.checkoutHelperTextViewStyle);
            ((FullFormBinding) this.getBinding()).billingAddress.b(this.getString(R.string.checkout_billing_address_fragment_title));
        }
        ((FullFormBinding) this.getBinding()).billingAddress.setOnClickListener(new ActionClickListener2(3, this, billingAddress));
    }

    @Override
    @NonNull
    public final TextInputEditText getExpiryInput() {
        // Returns nameEdit, whose layout received the expiration-date helper in onBindPresenter.
        return ((FullFormBinding) this.getBinding()).nameEdit;
    }

    @Override
    @Nullable
    public final EditText getPhoneInput() {
        // Returns the binding's phoneEdit. The nullable return leaves callers to handle a missing
        // field.
        return ((FullFormBinding) this.getBinding()).phoneEdit;
    }

    /**
     * Relies on the Material field structure, where the EditText sits in a frame inside its
     * TextInputLayout, so the grandparent is cast. A field with no parent throws
     * NullPointerException, and one outside a TextInputLayout throws ClassCastException. Passing
     * null clears the shown error.
     */
    @Override
    public final void showFieldError(@NonNull EditText editText, @Nullable String string) {
        ((TextInputLayout) editText.getParent().getParent()).setError(string);
    }

    @Override
    @Nullable
    public final EditText getPhoneCodeInput() {
        // The phone country code input is the binding field emailEdit, paired with phoneEdit from
        // getPhoneInput.
        return ((FullFormBinding) this.getBinding()).emailEdit;
    }

    /**
     * Mirrors expandBrandSelection: only the INACTIVE style sets the collapse drawable, and every
     * style calls b() on the selection layout. setSupportedBrands calls it when several brands are
     * supported and the style is not INACTIVE.
     */
    public final void collapseBrandSelection() {
        if (this.getPresenter().getCheckoutSettings().y == CheckoutBrandDetectionAppearanceStyle.INACTIVE) {
            ((FullFormBinding) this.getBinding()).cardBrand.expandIcon.setImageResource(R.drawable.collapse);
        }
        ((FullFormBinding) this.getBinding()).brandSelection.b();
    }

    @Override
    public final void setSupportedBrands(@NonNull Set<String> set) {
        // With the NONE style the set is ignored entirely, and the brand row and icon stay as they
        // were.
        if (this.getPresenter().getCheckoutSettings().y == CheckoutBrandDetectionAppearanceStyle.NONE) {
            return;
        }
        // With more than one brand the user can pick. With one brand or an empty set, the expand
        // icon is hidden and the selection is expanded.
        if (set.size() > 1) {
            String string = this.getPresenter().getPaymentBrand();
            // Keeps the presenter's current brand when the set contains it. Otherwise the first
            // element in the set's iteration order is preselected. For example, with the set
            // {VISA, MASTER} and a current brand of AMEX or null, whichever of the two the set
            // yields first is chosen.
            String string2 = string == null || !set.contains(string) ? set.iterator().next() : string;
            ((FullFormBinding) this.getBinding()).brandSelection.setCardBrands((String[])set.toArray((Object[])new String[0]), string2);
            // The INACTIVE style shows the expand icon and leaves expansion to
            // the user. Other styles collapse the selection.
            if (this.getPresenter().getCheckoutSettings().y == CheckoutBrandDetectionAppearanceStyle.INACTIVE) {
                ((FullFormBinding) this.getBinding()).cardBrand.expandIcon.setVisibility(View.VISIBLE);
            } else {
                this.collapseBrandSelection();
            }
        } else {
            ((FullFormBinding) this.getBinding()).cardBrand.expandIcon.setVisibility(View.GONE);
            this.expandBrandSelection();
        }
    }

    /**
     * A logo is looked up only for a non-null brand. A null brand, or one the store has no logo
     * for, hides the whole brand row. When a logo exists, the loading bar is hidden and the row is
     * shown. The security-code label is updated in every case.
     */
    @Override
    public final void setBrand(@Nullable String string) {
        Object brandLogo;
        if (string != null) {
            // A non-null result is later cast to Bitmap, so getLogo has to return a Bitmap or
            // null.
            brandLogo = BrandLogoStore.getInstance(this.requireContext()).getLogo(string);
        } else {
            brandLogo = null;
        }
        if (brandLogo != null) {
            ((FullFormBinding) this.getBinding()).cardBrand.brandLogo.setImageBitmap((Bitmap)brandLogo);
            ((FullFormBinding) this.getBinding()).cardBrand.loadingBar.setVisibility(View.GONE);
            ((FullFormBinding) this.getBinding()).cardBrand.getRoot().setVisibility(View.VISIBLE);
        } else {
            ((FullFormBinding) this.getBinding()).cardBrand.getRoot().setVisibility(View.GONE);
        }
        // This is an exact, case-sensitive match. Only AMEX gets the AMEX security-code helper;
        // null and any other value, such as amex, get the general helper.
        string = "AMEX".equals(string) ? this.getString(R.string.checkout_helper_security_code_amex) : this.getString(R.string.checkout_helper_security_code);
        BaseFragment.setLabelText(((FullFormBinding)this.getBinding()).cvvLayout, string);
    }

    @Override
    @NonNull
    public final TextInputEditText getCvvInput() {
        // Returns cvvEdit; setBrand sets the label on its layout, cvvLayout.
        return ((FullFormBinding) this.getBinding()).cvvEdit;
    }

    /**
     * Uses the same parent chain as showFieldError but never throws: missing parents or a
     * grandparent of another type leave everything unchanged.
     */
    @Override
    public final void setViewVisibility(int n, @NonNull View editText) {
        // Does nothing when the view has no parent or no grandparent. Otherwise n is applied only
        // if the grandparent (the field's layout) is a TextInputLayout.
        Optional.ofNullable(editText.getParent()).map(ViewParent::getParent).ifPresent(new VisibilityConsumer(n));
    }
}
