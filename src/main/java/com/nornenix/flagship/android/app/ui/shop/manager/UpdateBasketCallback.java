/*
 * Handles replies to a basket quantity update. A parsed 200 reply without a message code delivers
 * the basket to responseCallback and may then post an event for the changed item. A reply with a
 * message code is tracked and reported with a "total,quantity" string. Unlike the add and remove
 * callbacks, this one resets the three shared BasketManager retry counters only on status 200.
 */
package com.nornenix.flagship.android.app.ui.shop.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.appstate.NetworkHelper;
import app.login.identity.LoginManager;
import app.tracking.CapturedRequest;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import app.shop.TaggstarHelper;
import com.nornenix.flagship.android.app.ui.shop.model.BasketNotificationDetails;
import com.nornenix.flagship.android.app.ui.shop.model.BasketResponse;
import com.nornenix.flagship.android.app.ui.shop.model.BasketUpdateRequest;
import com.nornenix.flagship.android.app.ui.shop.model.TaggstarEvent;
import com.nornenix.flagship.android.app.ui.shop.model.TaggstarEventData;
import com.nornenix.flagship.android.app.ui.shop.model.TaggstarEventRequest;
import com.nornenix.flagship.android.app.ui.shop.model.TaggstarExperience;
import com.nornenix.flagship.android.app.ui.shop.model.TaggstarVisitor;
import com.calberel.android.framework.component.network.beans.ServiceResponse;
import com.calberel.android.framework.component.network.ResponseCallback;

import java.util.List;

public final class UpdateBasketCallback
		implements com.calberel.android.framework.component.network.ServiceCallback<BasketResponse> {

	public final ResponseCallback responseCallback, failureCallback;
	/**
	 * Together with trackingEnabled and a non-empty eventGroupId, this decides whether a
	 * successful update posts an event. The reply must also carry basket details and an empty
	 * message list.
	 */
	public final boolean sendTagstarEvent;
	public final String eventGroupId;
	public final Context context;
	public final CapturedRequest loadingView;

	/**
	 * Supplies the part number and quantity used both for the event and for finding the item's
	 * quantity in a refused reply.
	 */
	public final BasketUpdateRequest updateRequest;

	public final boolean trackingEnabled;

	public UpdateBasketCallback(BasketUpdateRequest updateRequest, ResponseCallback responseCallback,
			boolean trackingEnabled, boolean sendTagstarEvent, String eventGroupId, Context context,
			ResponseCallback failureCallback, CapturedRequest loadingView) {
		this.updateRequest = updateRequest;
		this.responseCallback = responseCallback;
		this.trackingEnabled = trackingEnabled;
		this.sendTagstarEvent = sendTagstarEvent;
		this.eventGroupId = eventGroupId;
		this.context = context;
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
		Log.d("TAG", "onSuccess: ".concat(serviceResponse));
		int messageCode = BasketManager.parseMessageCode(serviceResponse);
		// A raw string reply is always reported as a failure, carrying the code that
		// BasketManager.parseMessageCode extracts.
		responseCallback.onFailure(messageCode, "Service Unavailable");
	}

	@Override
	public void onResponse(ServiceResponse<List<BasketResponse>> serviceResponse) {
		if (serviceResponse.getHttpStatusCode() == 200) {
			BasketManager.identityRetryCount = 0;
			BasketManager.loginIdentityRetryCount = 0;
			BasketManager.basketAndFavouriteRetryCount = 0;
			if (serviceResponse.getTargetType().get(0).getMessages() == null
					|| serviceResponse.getTargetType().get(0).getMessages().isEmpty()
					|| serviceResponse.getTargetType().get(0).getMessages().get(0).getMessageCode() == null) {
				BasketResponse basketData = serviceResponse.getTargetType().get(0);
				// onSuccess runs before the event is built, so the caller already has the basket
				// if building or posting the event fails.
				responseCallback.onSuccess(serviceResponse.getTargetType().get(0));
				if (trackingEnabled && sendTagstarEvent && eventGroupId != null
						&& !TextUtils.isEmpty(eventGroupId) && basketData.getBasketDetails()!=null) {
					// This stricter check skips the event when a first message exists with a null
					// code, a case the outer test still counts as success.
					if (basketData.getMessages() == null || basketData.getMessages().isEmpty()) {
						Log.e("UpdateAddtobasket==",trackingEnabled+"::"+eventGroupId+";;"+sendTagstarEvent);
						String partNumber = updateRequest.getOriginalOrderItem().getPartNumber();
						// The label is the part number up to its first dot, so "12345.06" gives
						// "12345". A part number made only of dots splits into an empty array, and
						// the whole string is used instead.
						String[] split = partNumber.split("\\.");
						TaggstarEventRequest tagstarEventRequest = new TaggstarEventRequest();
						TaggstarVisitor visitor = new TaggstarVisitor();
						visitor.setSessionId(TaggstarHelper.getSessionId(context));
						visitor.setId(TaggstarHelper.getVisitorId(context));
						tagstarEventRequest.setVisitor(visitor);
						TaggstarExperience experience = new TaggstarExperience();
						experience.setId(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "Taggstar_Experience_Id"));

						TaggstarEvent event = new TaggstarEvent();
						TaggstarEventData eventData = new TaggstarEventData();
						if (split.length > 0)
							eventData.setLabel(split[0]);
						else
							eventData.setLabel(partNumber);
						event.setEventGroupId(eventGroupId);
						// The event value is the quantity from the request, not the quantity in
						// the reply.
						eventData.setValue(String.valueOf(updateRequest.getOriginalOrderItem().getQuantity()));
						event.setData(eventData);
						tagstarEventRequest.setEvent(event);
						// Boolean.parseBoolean is true only for "true" in any letter case, so a
						// missing or different flag value suppresses the post.
						if (Boolean.parseBoolean(com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isTagStarEnabled"))) {
							BasketManager.postTaggstarEvent(context, tagstarEventRequest);
						}
					}
				}
			} else {
				int quantity = 0;
				if (serviceResponse.getTargetType().get(0).getBasketDetails() != null) {
					for (BasketNotificationDetails.OrderItem item : serviceResponse.getTargetType().get(0)
							.getBasketDetails().getOrderItems()) {
						// When several items match, the last one wins. Example: items A×1 and B×4
						// with original item B give quantity 4.
						if (item.getPartNumber().equals(updateRequest.getOriginalOrderItem().getPartNumber())) {
							quantity = (int) item.getQuantity();
						}
					}
				}
				// A non-numeric code makes Integer.parseInt throw before any callback runs.
				int code = Integer.parseInt(serviceResponse.getTargetType().get(0).getMessages().get(0).getMessageCode());
				BasketManager.trackServiceError(code, "UpdateBasket");
				// The detail is "totalItemCount,quantity", such as "6,4", or empty when the reply
				// has no basket details.
				responseCallback.onFailure(Integer.parseInt(serviceResponse.getTargetType().get(0).getMessages().get(0)
								.getMessageCode()),
						serviceResponse.getTargetType().get(0).getBasketDetails() == null ? ""
								: serviceResponse.getTargetType().get(0).getBasketDetails().getTotalItemCount() + ","
								+ quantity);
			}
		} else {
			// Other statuses get the text "fail" and leave the retry counters as they were.
			responseCallback.onFailure(serviceResponse.getHttpStatusCode(), "fail");
		}

		Log.d("TAG", "onSuccessFail: " + serviceResponse.getHttpStatusCode());
	}

	@Override
	public void onFailure(String s, Throwable error) {
		if (NetworkHelper.debug) {
			android.support.v4.media.DebugLog.log("SEARCH Response: ", s, "search service");
		}
		boolean active = LoginManager.hasActiveSession();
		// Unlike the wishlist and remove callbacks, no tracking call follows the shared handler
		// here.
		BasketManager.handleServiceError(error, active, context, failureCallback,"UpdateBasket");
	}

	@Override
	public Class<BasketResponse> getResponseClass() {
		return BasketResponse.class;
	}
}
