/*
 * Handles the framework's replies to an add-to-basket request and turns each one into calls on
 * responseCallback. Network-level errors instead go to BasketManager.handleServiceError together
 * with failureCallback. A parsed reply whose first BasketResponse carries no message code counts
 * as success. A message code means the item was refused, and allOrNothing then chooses between a
 * generic bulk error and a "total,quantity" detail string. Every parsed reply resets the three
 * static BasketManager retry counters, which are state shared with the other callbacks.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.appstate.NetworkHelper;
import app.login.identity.LoginManager;
import app.tracking.CapturedRequest;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.ui.shop.model.AddToAllFailResponse;
import com.nornenix.flagship.android.app.ui.shop.model.BasketNotificationDetails;
import com.nornenix.flagship.android.app.ui.shop.model.BasketRequest;
import com.nornenix.flagship.android.app.ui.shop.model.BasketResponse;
import com.nornenix.flagship.android.shop.ui.shop.R;
import com.google.gson.Gson;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import com.calberel.android.framework.component.network.ResponseCallback;

import java.util.List;
import java.util.MissingFormatArgumentException;

public final class AddToBasketCallback
		implements com.calberel.android.framework.component.network.ServiceCallback<BasketResponse> {

	/**
	 * Timing record for the request; onFinish marks its end and then passes it to
	 * LorvoFenTimerUtils to end the timer.
	 */
	public final CapturedRequest loadingView;
	/**
	 * responseCallback receives every success and failure built in this class, while
	 * failureCallback is only handed to BasketManager.handleServiceError.
	 */
	public final ResponseCallback responseCallback, failureCallback;
	public final Context context;
	/**
	 * True for a bulk add. On a refused reply the caller then gets the all_to_basket_generic_error
	 * text instead of the count string, and the quantity lookup is skipped.
	 */
	public final boolean allOrNothing;

	/**
	 * Together with a non-empty basketId and basket details in the reply, this enables the event
	 * sent through BasketManager.sendTaggstarEvent.
	 */
	public final boolean updateLocalBasket;

	public final String basketId;

	public final BasketRequest basketRequest;

	public AddToBasketCallback(boolean allOrNothing, boolean updateLocalBasket, String basketId, Context context,
						BasketRequest basketRequest, ResponseCallback responseCallback,
						ResponseCallback failureCallback, CapturedRequest loadingView) {
		this.allOrNothing = allOrNothing;
		this.updateLocalBasket = updateLocalBasket;
		this.basketId = basketId;
		this.context = context;
		this.basketRequest = basketRequest;
		this.responseCallback = responseCallback;
		this.failureCallback = failureCallback;
		this.loadingView = loadingView;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onFinish() {
		loadingView.markEnd();
		LorvoFenTimerUtils.INSTANCE.endTimer(loadingView);
	}

	@Override
	public void onSuccess(String serviceResponse) {
		// A raw string reply is always reported as a failure, carrying the code that
		// BasketManager.parseMessageCode extracts from it.
		Log.d("TAG", "onSuccess: ".concat(serviceResponse));
		int messageCode = BasketManager.parseMessageCode(serviceResponse);
		responseCallback.onFailure(messageCode, "Service Unavailable");
	}

	@Override
	public void onResponse(ServiceResponse<List<BasketResponse>> serviceResponse) {
		// Any parsed reply, whatever its status, ends the retry cycle, so all three shared
		// counters start again from zero.
		BasketManager.identityRetryCount = 0;
		BasketManager.loginIdentityRetryCount = 0;
		BasketManager.basketAndFavouriteRetryCount = 0;
		if (serviceResponse.getHttpStatusCode() == 200) {
			// Success means the first target has a null message list, an empty one, or a first
			// message with a null code. Every check reads index 0, so the target list must hold at
			// least one element.
			if (serviceResponse.getTargetType().get(0).getMessages() == null
					|| serviceResponse.getTargetType().get(0).getMessages().isEmpty()
					|| serviceResponse.getTargetType().get(0).getMessages().get(0).getMessageCode() == null) {
				BasketResponse basketData = serviceResponse.getTargetType().get(0);
				Log.e("Addtobasket==",updateLocalBasket+"::"+basketId);
				// The event needs updateLocalBasket, a non-empty basketId and basket details in
				// the reply; without all three only onSuccess runs.
				if (updateLocalBasket && basketId != null && !TextUtils.isEmpty(basketId) && basketData.getBasketDetails()!=null) {
					BasketManager.sendTaggstarEvent(context, basketRequest, basketId);
				}
				responseCallback.onSuccess(serviceResponse.getTargetType().get(0));
			} else {
				// For a bulk add, a refused reply still delivers the basket through onSuccess
				// first, and the code below then also calls onFailure, so the caller receives
				// both.
				if (allOrNothing) {
					BasketResponse basketData = serviceResponse.getTargetType().get(0);
					if (basketData != null) {
						if (updateLocalBasket && basketId != null && !TextUtils.isEmpty(basketId)
								&& basketData.getBasketDetails()!=null) {
							BasketManager.sendTaggstarEvent(context, basketRequest, basketId);
						}
						responseCallback.onSuccess(serviceResponse.getTargetType().get(0));
					}
				}
				int quantity = 0;
				if (serviceResponse.getTargetType().get(0).getBasketDetails() != null) {
					// Looks up the refused item's current quantity in the reply; when several
					// items match, the last one wins. Example: items A×2 and B×5 with original
					// item B give quantity 5.
					for (BasketNotificationDetails.OrderItem item : serviceResponse.getTargetType().get(0).getBasketDetails().getOrderItems()) {
						if (!allOrNothing && item.getPartNumber().equals(basketRequest.getOriginalOrderItem().getPartNumber())) {
							quantity = (int) item.getQuantity();
						}
					}
				}
				// A non-numeric message code makes Integer.parseInt throw here, before any failure
				// callback runs.
				int messageCode = Integer.parseInt(serviceResponse.getTargetType().get(0).getMessages().get(0).getMessageCode());
				BasketManager.trackServiceError(messageCode, "AddToBasket");
				if (allOrNothing) {
					if (serviceResponse.getTargetType().get(0).getMessages().size() > 0) {
						String errorLog = serviceResponse.getTargetType().get(0).getMessages().toString();
						// The message list's text is recorded as a crash report wrapped in a
						// MissingFormatArgumentException, and the caller then gets status 200 with
						// the generic bulk error string.
						NetworkHelper.recordCrash(new MissingFormatArgumentException(String.format("%s -%s - %s - %s", "q", "AddAllToBasketItemToBag", "onFailure: ", errorLog)));
						responseCallback.onFailure(200, context.getResources().getString(R.string.all_to_basket_generic_error));
					}
				} else {
					// The detail is "totalItemCount,quantity", so 7 items in the basket with 3 of
					// this part give "7,3"; with no basket details it is empty.
					responseCallback.onFailure(Integer.parseInt(serviceResponse.getTargetType().get(0).getMessages().get(0).getMessageCode()), serviceResponse.getTargetType().get(0).getBasketDetails() == null ? "" : serviceResponse.getTargetType().get(0).getBasketDetails().getTotalItemCount() + "," + quantity);
				}
			}
		} else {
			// Any status other than 200 is reported with that status and the text "fail".
			responseCallback.onFailure(serviceResponse.getHttpStatusCode(), "fail");
		}

		Log.d("TAG", "onSuccessFail: " + serviceResponse.getHttpStatusCode());
	}

	@Override
	public void onFailure(String s, Throwable error) {
		if (NetworkHelper.debug) {
			android.support.v4.media.DebugLog.log("SEARCH Response: ", s, "search service");
		}

		// A null string or an upstream timeout goes straight to the shared error handling; for a
		// bulk add the string is reported first.
		if (s == null || s.equalsIgnoreCase("upstream request timeout")) {
			if (allOrNothing) {
				String errorLog = s;
				NetworkHelper.reportAddAllBasketError(errorLog);
			}
			BasketManager.handleServiceError(error, LoginManager.hasActiveSession(), context, failureCallback, "AddToBasket");

		} else {
			try {
				// Any other string is read as a JSON error body. Only a bulk add with status 400
				// is answered through responseCallback, using the body's detail or an empty
				// string.
				AddToAllFailResponse addToAllFailResponse = new Gson().fromJson(s, AddToAllFailResponse.class);
				if (allOrNothing && addToAllFailResponse.getStatus() != null && addToAllFailResponse.getStatus() == 400) {
					String errorLog = s;
					NetworkHelper.reportAddAllBasketError(errorLog);
					if (!TextUtils.isEmpty(addToAllFailResponse.getDetail()))
						responseCallback.onFailure(addToAllFailResponse.getStatus(), addToAllFailResponse.getDetail());
					else
						responseCallback.onFailure(addToAllFailResponse.getStatus(), "");

				} else {
					BasketManager.handleServiceError(error, LoginManager.hasActiveSession(), context, failureCallback, "AddToBasket");
				}
			} catch (Exception e) {
				// A body Gson cannot parse, or a null parse result, ends with the fixed code 1234.
				responseCallback.onFailure(1234, "Service Unavailable");

			}
		}
	}

	@Override
	public Class<BasketResponse> getResponseClass() {
		// Tells the framework which type each reply element is deserialized into.
		return BasketResponse.class;
	}
}
