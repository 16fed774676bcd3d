/*
 * Presents a card payment form: it sets up input fields for the selected card brand, validates
 * them and turns their values into card payment parameters. updateInputs is the hub. onViewCreated
 * and setPaymentBrand call it, and it creates each InputField once, gives it a validator built
 * from the current brand info and rebuilds activeInputs, which isValid and getInputText rely on.
 * Brand changes come from the view or from the view model's brand set through a FieldObserver.
 * fillCardDetails writes a scanned card's number and expiry into the views.
 */
package app.cardform;

import android.nfc.NfcAdapter;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.graphics.colorspace.MultiCallback;
import androidx.compose.ui.graphics.colorspace.MultiListener;
import androidx.compose.ui.graphics.colorspace.PaymentFieldInputListener;
import androidx.lifecycle.ViewModelProvider;

import app.auth2.FieldErrorListener;
import app.callbacks2.MboxPrefetchHandler;
import app.cardscan.CardScanContract;
import base.BasePresenter;
import input.CvvInputFormatter;
import input.InputField;
import input.MaskFormat;
import nfc.reader.NfcCardReaderContract;
import validation.CardHolderValidator;
import validation.CardNumberValidator;
import validation.CountryCodeValidator;
import validation.ExpiryDateValidator;
import validation.PhoneNumberValidator;
import validation.SecurityCodeValidator;

import com.braintreepayments.api.CardNumberErrorListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.inappmessaging.internal.HolderNameErrorListener;
import com.zentero.mobile.connect.checkout.dialog.MissingValueSupplier;
import com.zentero.mobile.connect.checkout.meta.CheckoutStorePaymentDetailsMode;
import com.zentero.mobile.connect.exception.PaymentException;
import com.zentero.mobile.connect.payment.CVVMode;
import com.zentero.mobile.connect.payment.CardBrandInfo;
import com.zentero.mobile.connect.payment.PaymentParams;
import com.zentero.mobile.connect.payment.card.CardPaymentParams;
import com.zentero.mobile.connect.utils.PhoneDigits;

import io.card.payment.CreditCard;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Optional;

public class CardFormFragment extends BasePresenter<CardFormView> implements CardFormFragmentView {
	
	public static final int DEFAULT_MODE;
	/**
	 * Selected brand. Null means no specific brand, which includes the case where the argument was
	 * "CARD".
	 */
	@Nullable
	public String paymentBrand;
	public InputField holderNameInput;
	public InputField cardNumberInput;
	public InputField expiryInput;
	public CvvInputFormatter cvvInput;
	public InputField phoneCodeInput;
	public InputField phoneInput;
	/**
	 * Null until setInstallments is called. It is only copied into the params when the checkout
	 * settings' u flag is set.
	 */
	@Nullable
	public Integer installments;
	/**
	 * The user's store choice, used unless the settings force storing to true.
	 */
	public boolean storePaymentDetails;
	public BrandsViewModel viewModel;
	/**
	 * Both launchers are registered in field initializers, so registration happens during
	 * construction as registerForActivityResult requires. startCardScan picks which one to launch.
	 */
	public final ActivityResultLauncher<Void> cardScanLauncher = registerForActivityResult(new CardScanContract(), new MultiCallback(this, 12)::onActivityResult);
	public final ActivityResultLauncher<Void> nfcLauncher = registerForActivityResult(new NfcCardReaderContract(), new MultiListener(this, 13)::onActivityResult);
	/**
	 * Rebuilt on every updateInputs call and holds only the fields in use. isValid checks only
	 * these, and getInputText returns null for every other field.
	 */
	@NonNull
	public final ArrayList<InputField> activeInputs = new ArrayList<>();
	/**
	 * Info for the brand passed to the last updateInputs call, or an empty CardBrandInfo when that
	 * brand was null.
	 */
	@NonNull
	public CardBrandInfo brandInfo = new CardBrandInfo();

	static {
		DEFAULT_MODE = 0;
	}

	/**
	 * Gives the zero-padded month followed by the year as the card holds it. For example, month 3
	 * and year 2027 give "032027". An invalid expiry gives an empty string.
	 */
	@NonNull
	public static String formatExpiry(@NonNull final CreditCard card) {
		if(card.isExpiryValid()) {
			return new DecimalFormat("00").format(card.expiryMonth)+card.expiryYear; 
		}
		return "";
		
	}
	
	
	/**
	 * Each InputField is created once and reused, so typed text survives brand changes. Validators
	 * are replaced on every call because they take values from the new brand info. The order of
	 * the adds sets the order in which isValid validates.
	 */
	public final void updateInputs(@Nullable final String brand) {
		this.brandInfo = brand != null ? getBrandsInfo().getBrandInfo(brand) : new CardBrandInfo();
		ArrayList<InputField> inputs = this.activeInputs;
		// Cleared first so that fields hidden for this brand drop out of validation and out of
		// buildPaymentParams.
		inputs.clear();
		TextInputEditText cardNumberText = getPaymentView().getCardNumberInput();
		if(this.cardNumberInput == null) {
			InputField field = new InputField(cardNumberText, 524290);
			field.setMaxLength(40);
			field.inputListener = new PaymentFieldInputListener(this, 10);
			this.cardNumberInput = field;
		}
		InputField cardNumber = this.cardNumberInput;
		String currentBrand = this.paymentBrand;
		// The mask comes from the info of the stored paymentBrand, not the brand argument. Both
		// callers set paymentBrand before calling, so the two agree.
		String cardNumberMask = (currentBrand != null ? getBrandsInfo().getBrandInfo(currentBrand) : new CardBrandInfo()).c;
		cardNumber.maskFormat = new MaskFormat(cardNumberMask);
		CardBrandInfo info;
		// Rebuilt on every call with values a and f of the fresh brand info.
		cardNumber.validator = new CardNumberValidator(requireContext(), new CardNumberErrorListener(this, cardNumberText), (info = this.brandInfo).a, info.f);
		cardNumber.apply();
		inputs.add(this.cardNumberInput);
		TextInputEditText holderNameText = getPaymentView().getHolderNameInput();
		if(this.holderNameInput == null) {
			this.holderNameInput = new InputField(holderNameText, 524289);
		}
		// The holder name is only collected when the settings' h flag is set. Otherwise its view
		// visibility is set to 8 and it stays out of activeInputs.
		if(getCheckoutSettings().h) {
			InputField holderName = this.holderNameInput;
			holderName.setMaxLength(128);
			holderName.validator = new CardHolderValidator(requireContext(), new HolderNameErrorListener(this, holderNameText));
			inputs.add(this.holderNameInput);
		} else {
			getPaymentView().setViewVisibility(8, holderNameText);
		}
		TextInputEditText expiryText = getPaymentView().getExpiryInput();
		if(this.expiryInput == null) {
			InputField field = new InputField(expiryText, 524290);
			// Mask and max length agree: "## / ####" is nine characters, a two-digit month plus a
			// four-digit year.
			field.maskFormat = new MaskFormat("## / ####");
			field.setMaxLength(9);
			this.expiryInput = field;
		}
		InputField expiry = this.expiryInput;
		// Rebuilt on every call with the brand's g value and the settings' K value.
		expiry.validator = new ExpiryDateValidator(requireContext(), new com.adobe.marketing.mobile.campaign.FieldErrorListener(this, expiryText), this.brandInfo.g, getCheckoutSettings().K);
		expiry.apply();
		inputs.add(this.expiryInput);
		TextInputEditText cvvText = getPaymentView().getCvvInput();
		if(this.cvvInput == null) {
			this.cvvInput = new CvvInputFormatter(cvvText);
		}
		// A brand with CVVMode.NONE hides the CVV view and leaves it out of activeInputs, so its
		// value is sent as null. OPTIONAL passes true as the validator's last argument.
		if(this.brandInfo.d == CVVMode.NONE) {
			getPaymentView().setViewVisibility(8, cvvText);
		} else {
			InputField cvv = this.cvvInput;
			CardBrandInfo cvvInfo;
			cvv.validator = new SecurityCodeValidator(requireContext(), new FieldErrorListener(2, this, cvvText), (cvvInfo = this.brandInfo).e, cvvInfo.d == CVVMode.OPTIONAL);
			cvv.apply();
			inputs.add(this.cvvInput);
			getPaymentView().setViewVisibility(0, cvvText);
		}
		EditText phoneCodeText = getPaymentView().getPhoneCodeInput();
		EditText phoneText = getPaymentView().getPhoneInput();
		// Phone fields only exist when the view overrides both getters, because the CardFormView
		// defaults return null. Otherwise both phone fields stay null and buildPaymentParams sends
		// null digits.
		if(phoneCodeText != null && phoneText != null) {
			if(this.phoneCodeInput == null) {
				InputField field = new InputField(phoneCodeText, 524290);
				field.maskFormat = new MaskFormat("+#");
				field.validator = new CountryCodeValidator(requireContext(), new com.facebook.login.PhoneCodeErrorListener(this, phoneCodeText));
				field.setMaxLength(6);
				this.phoneCodeInput = field;
			}
			// Both phone fields are created regardless of brand, but they are shown and validated
			// only when the brand info's h flag is set.
			if(this.brandInfo.h) {
				inputs.add(this.phoneCodeInput);
				getPaymentView().setViewVisibility(0, phoneCodeText);
			} else {
				getPaymentView().setViewVisibility(8, phoneCodeText);
			}
			if(this.phoneInput == null) {
				InputField field = new InputField(phoneText, 524290);
				field.maskFormat = new MaskFormat("###-###-####");
				field.validator = new PhoneNumberValidator(requireContext(), new MboxPrefetchHandler(this, phoneText));
				field.setMaxLength(25);
				this.phoneInput = field;
			}
			if(this.brandInfo.h) {
				inputs.add(this.phoneInput);
				getPaymentView().setViewVisibility(0, phoneText);
			} else {
				getPaymentView().setViewVisibility(8, phoneText);
			}
		}
	}
	
	@Override
	@Nullable
	public final String getPaymentBrand() {
		return this.paymentBrand;
		
	}
	
	@Override
	public final void setPaymentBrand(@Nullable final String brand) {
		// TextUtils.equals treats two nulls as equal, so selecting the same brand again, or null
		// again, does not rebuild the fields.
		if(TextUtils.equals(this.paymentBrand, brand)) {
			return; 
		}
		// Must be set before updateInputs, which reads paymentBrand for the card number mask.
		this.paymentBrand = brand;
		this.updateInputs(brand);
		// Also stored in the fragment arguments under "paymentBrand".
		this.requireArguments().putString("paymentBrand", brand);
		this.getPaymentView().setBrand(brand);
		
	}
	
	/**
	 * NFC reading is preferred whenever the device has an NFC adapter. Card scanning is used only
	 * without one, and nothing happens if neither is available. isCardScanAvailable tests the same
	 * two conditions.
	 */
	@Override
	public final void startCardScan() {
		if(NfcAdapter.getDefaultAdapter(this.requireContext()) != null) {
			this.nfcLauncher.launch(null);
		} else if(com.zentero.mobile.connect.utils.CheckoutFeatures.cardScanningAvailable) {
			this.cardScanLauncher.launch(null);
		}
		
	}

	@Override
	public final boolean isCardScanAvailable() {
		return NfcAdapter.getDefaultAdapter(this.requireContext()) != null
				|| com.zentero.mobile.connect.utils.CheckoutFeatures.cardScanningAvailable;
	}

	@Override
	public final void setInstallments(int installments) {
		this.installments = installments;
	}

	@Override
	public final void setStorePaymentDetails(final boolean storePaymentDetails) {
		this.storePaymentDetails = storePaymentDetails;
	}
	
	
	/**
	 * The kind-0 FieldObserver reacts to each brand set. It switches to the set's first brand when
	 * the current one is not in it, clears the brand when the set is empty, then passes the set to
	 * the view.
	 */
	@Override
	public final void onViewCreated() {
		BrandsViewModel.BrandsViewModelFactory factory = new BrandsViewModel.BrandsViewModelFactory(this.requireContext().getApplicationContext(), this.getCheckoutSettings(), this.getBrandsInfo());
		this.viewModel = new ViewModelProvider(this, factory).get(BrandsViewModel.class);
		FieldObserver observer = new FieldObserver(this, 0);
		this.viewModel.brandsLiveData.observe(this, observer);
		this.paymentBrand = this.getPaymentBrandArgument();
		// The generic "CARD" argument is stored as null, meaning no specific brand.
		if("CARD".equals(this.paymentBrand)) {
			this.paymentBrand = null;
			
		}
		// Fields are configured before the view receives its presenter and brand.
		this.updateInputs(this.paymentBrand);
		this.getPaymentView().setPresenter(this);
		this.getPaymentView().setBrand(this.paymentBrand);
	}
	
	@Override
	@NonNull
	public final PaymentParams buildPaymentParams() throws PaymentException {
		String checkoutId = getCheckoutSettings().a;
		String brand = this.paymentBrand;
		// A null card number makes orElseThrow throw the exception supplied by
		// MissingValueSupplier(2). The other values may be null.
		String cardNumber = Optional.ofNullable(this.cardNumberInput.getValue()).orElseThrow(new MissingValueSupplier(2));
		// getInputText gives null for inactive fields, so a hidden holder name or CVV is sent as
		// null.
		String holderName = getInputText(this.holderNameInput);
		String expiryMonth = this.expiryInput.getValue();
		// The month is the first two characters of the raw expiry value. "122030" gives "12",
		// while a value shorter than two characters gives null. The expiry field is always active,
		// so it is read directly.
		if(expiryMonth != null) {
			if(expiryMonth.length() != 2) {
				if(expiryMonth.length() < 2) {
					expiryMonth = null;
				} else {
					expiryMonth = expiryMonth.substring(0, 2);
				}
			}
		} else {
			expiryMonth = null;
		}
		// The same raw expiry value goes to expandYear to produce the year.
		String expiryYear = ExpiryDateValidator.expandYear(this.expiryInput.getValue());
		String cvv = getInputText(this.cvvInput);
		CardPaymentParams params = new CardPaymentParams(checkoutId, brand, cardNumber, holderName, expiryMonth, expiryYear, cvv);
		// Storing is forced to true when this is not a token payment and the settings' mode is
		// ALWAYS. Otherwise the user's choice is used.
		params.p = !isTokenPayment() && getCheckoutSettings().d == CheckoutStorePaymentDetailsMode.ALWAYS ? true : this.storePaymentDetails;
		params.o = getCheckoutSettings().E;
		InputField phoneCode = this.phoneCodeInput;
		// Phone values pass through digitsOnly. Null is passed when the field was never created or
		// is inactive.
		params.n = PhoneDigits.digitsOnly(phoneCode != null ? getInputText(phoneCode) : null);
		InputField phone = this.phoneInput;
		params.m = PhoneDigits.digitsOnly(phone != null ? getInputText(phone) : null);
		// Installments are only sent when the settings' u flag is set.
		if(getCheckoutSettings().u) {
			params.g = this.installments;
		}
		return params;
	}
	
	/**
	 * Validates every active field without stopping at the first failure, so each field runs its
	 * own validation. The result is true only when all pass, and also when the list is empty.
	 */
	@Override
	public final boolean isValid() {
		boolean valid = true;
		for(InputField field : this.activeInputs) {
			field.validate();
			if(!field.isValid()) {
				valid = false;
			}
		}
		return valid;
	}
	
	@Nullable
	public final String getInputText(@NonNull InputField field) {
		// Membership is tested with contains, which compares using InputField's equals.
		if(this.activeInputs.contains(field)) {
			return field.getValue();
		}
		return null;
	}

	/**
	 * A null card is ignored.
	 */
	public final void fillCardDetails(@Nullable CreditCard card) {
		if(card == null) {
			return;
		}
		getPaymentView().getCardNumberInput().setText(card.getFormattedCardNumber());
		// The expiry goes through formatExpiry, so a card with an invalid expiry empties the
		// expiry view.
		getPaymentView().getExpiryInput().setText(formatExpiry(card));
	}
}
