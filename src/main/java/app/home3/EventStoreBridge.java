package app.home3;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventStore;
import com.facebook.appevents.SessionEventsState;

/**
 * Persists one session's Facebook app events to disk for Kotlin callers, to which the SDK keeps its
 * event store and session state internal.
 */
public final class EventStoreBridge {
    private EventStoreBridge() {
    }

    /**
     * appEvents must be the SDK's SessionEventsState for that access token and app id.
     */
    public static void persistEvents(AccessTokenAppIdPair accessTokenAppId, Object appEvents) {
        AppEventStore.persistEvents(accessTokenAppId, (SessionEventsState) appEvents);
    }
}
