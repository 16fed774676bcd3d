package app.cardform;

import androidx.lifecycle.Observer;

import java.util.Iterator;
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
				fragment.getPaymentView().setSupportedBrands(brands);
			}
			break;
			// Kinds 1 to 8 were copies of internal observers of the PayPal checkout and auth SDKs:
			// the served libraries hold them and nothing in the app builds a FieldObserver with those
			// kinds, so they are not kept.
			default:
				break;
		}
	}
}
