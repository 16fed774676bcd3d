/*
 * Runs one checkout for a fixed amount, currency and country, then reports the checkout id to a
 * receiver. It builds and sends a request, reads the id from the JSON response, and records any id
 * with its request in the shared checkouts map.
 */
package app.checkout;

import android.util.Log;

import com.nornenix.flagship.android.application.ui.nativecheckout.receiver.CheckoutBroadcastReceiver;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class CheckoutTask implements Runnable {
	public final Map params;
	public final ServerConfig config;
	public final String amount;
	public final String currency;
	public final String country;
	public final com.adobe.marketing.mobile.audience.ProductListener holder;

	public CheckoutTask(com.adobe.marketing.mobile.audience.ProductListener holder, ServerConfig config, HashMap params) {
		this.params = params;
		this.config = config;
		this.amount = "108.50";
		this.currency = "USD";
		this.country = "PA";
		this.holder = holder;
	}

	@Override
	public final void run() {
		String str;
		String id = null;
		Map params = this.params;
		ServerConfig config = this.config;
		String amount = this.amount;
		String currency = this.currency;
		String country = this.country;

		try {
			String checkoutId, response;

			// Removing the flag keeps it out of the request params and changes the caller's map;
			// null params or a value other than "true" give false.
			boolean sendRegistrations = params != null && Boolean.parseBoolean((String) params.remove("sendRegistrations"));
			HashMap request = PaymentRequests.buildRequest(config, amount, currency, country, params, sendRegistrations);
			response = PaymentSender.requestCheckout(config, request);
			checkoutId = new JSONObject(response).optString("id");
			// optString gives an empty string when id is absent, so it becomes null.
			if(checkoutId.length() == 0) {
				checkoutId = null;
			}
			// the id is kept even if storing the result fails
			id = checkoutId;
			if (checkoutId != null) {
				PaymentResult paymentResult = new PaymentResult(request);
				PaymentRequests.checkouts.put(checkoutId, paymentResult);
			}

			str = null;
		} catch (Exception e) {
			str = e.getMessage();
		}

		// Runs outside the try, so a failed cast here is not caught.
		CheckoutBroadcastReceiver receiver = (CheckoutBroadcastReceiver) this.holder.owner;
		int state = CheckoutBroadcastReceiver.state;
		if (str != null) {
			Log.e("msdk.demo", str);
		}

		// Called after success or failure; id stays null if a step threw before it was set.
		receiver.onCheckoutId(id);
	}

}
