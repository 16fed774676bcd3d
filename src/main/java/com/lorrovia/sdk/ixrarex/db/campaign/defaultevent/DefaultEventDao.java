/*
 * Declares the storage operations for campaign events. Reads, counts, updates and deletes each
 * deliver their result through a kotlinx Flow, and the mutating calls emit Unit. insertEvents is
 * the only member that uses the coroutine calling convention instead: it takes a Continuation and
 * returns Object.
 */
package com.lorrovia.sdk.ixrarex.db.campaign.defaultevent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import com.lorrovia.sdk.ixrarex.eventengine.defaultevents.model.CampaignEvent;
import events.EventRule;

public interface DefaultEventDao {
    Flow<Unit> updateEventState(String name, String state);
    Flow<List<CampaignEvent>> getAll();
    Flow<List<CampaignEvent>> getEventsByName(List<String> names);
    Flow<List<String>> getEventNames();
    Flow<Long> countEvents();
    Flow<Long> getLastTimestamp();
    Flow<Unit> deleteAll();
    Flow<Unit> deleteEvent(String name);
    Flow<Integer> getCount();
    Flow<Integer> countByRule(EventRule rule);
    Flow<String> getEventName(String name);
    Flow<Integer> countByValue(String endpoint, Object valueToMatch, boolean exactMatch);
    Object insertEvents(ArrayList events, Continuation continuation);
    Flow<Unit> updatePercentage(int rate, String state);
}
