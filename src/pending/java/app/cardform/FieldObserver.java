package app.cardform;

import androidx.lifecycle.Observer;

import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorFragment;
import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorViewModel;
import com.paypal.pyplcheckout.data.model.pojo.response.AddressAutoCompletePlaceIdResponse;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardBody;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCryptoCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalEnterLoadingSpinner;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalHomeBodyContainer;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.UserAgreementNavigationEvent;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * One observer class serves several LiveData sources. kind selects the handler, and target must be
 * the type that kind expects or the cast throws.
 */
public final class FieldObserver implements Observer {
	
	public final Object target;
	public final int kind;
	
	public FieldObserver(final Object target, final int kind) {
		this.kind = kind;
		this.target = target;
	}
	
	@Override
	public void onChanged(final Object t) {
		switch(this.kind) {
			case 0: {
				final CardFormFragment fragment = (CardFormFragment) target;
				final Set brands = (Set) t;
				// An empty set clears the brand. Otherwise the current brand is kept if it is
				// still supported.
				if (!brands.isEmpty()) {
					if (!brands.contains(fragment.paymentBrand)) {
						final Iterator iterator = brands.iterator();
						// The replacement is whichever brand the set's iterator yields first.
						fragment.setPaymentBrand((String) iterator.next());
					}
				} else {
					fragment.setPaymentBrand(null);
				}
				// Runs in every case of kind 0, after any brand change.
				fragment.getFormView().setSupportedBrands(brands);
			}
			break;
			case 1:
				OtpErrorFragment.p0((OtpErrorFragment) target, (OtpErrorViewModel.OtpErrorViewState) t);
				break;
			case 2:
				PayPalAddCardBody.b((PayPalAddCardBody) target, (AddCardLoadingState) t);
				break;
			case 3:
				PayPalAddressBookInfoView.g((PayPalAddressBookInfoView) target, (List) t);
				break;
			case 4:
				PayPalNewShippingAddressSearchView.b((PayPalNewShippingAddressSearchView) target,
						(AddressAutoCompletePlaceIdResponse) t);
				break;
			case 5:
				PayPalCryptoCurrencyConversionView.e((PayPalCryptoCurrencyConversionView) target, (Boolean) t);
				break;
			case 6:
				PayPalEnterLoadingSpinner.a((PayPalEnterLoadingSpinner) target, (Boolean) t);
				break;
			case 7:
				PayPalHomeBodyContainer.a((PayPalHomeBodyContainer) target, (Boolean) t);
				break;
			// Every kind other than 0 to 7 lands here.
			default:
				PayPalUserAgreementTextView.f((PayPalUserAgreementTextView) target, (UserAgreementNavigationEvent) t);
				break;
		}
	}
}
