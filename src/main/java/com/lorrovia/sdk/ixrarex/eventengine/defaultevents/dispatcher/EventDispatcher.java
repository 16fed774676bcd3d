/*
 * Defines event dispatch. dispatch takes one CampaignEvent and dispatchPending takes no event;
 * both take a Continuation and return Object, following the coroutine calling convention. cancel
 * is an ordinary void call.
 */
package com.lorrovia.sdk.ixrarex.eventengine.defaultevents.dispatcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.model.CampaignEvent;

public interface EventDispatcher {
    Object dispatch(CampaignEvent event, Continuation<? super Unit> continuation);
    Object dispatchPending(Continuation<? super Unit> continuation);
    void cancel();
}
