// Stand-in for Firebase Remote Config's RolloutsStateSubscriptionsHandler (firebase-config is not served by any registry).
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

/** Tells subscribers about rollout states. */
public final class RolloutsStateSubscriptionsHandler {
    /** Hands the state to the subscriber. */
    public static void b(RolloutsStateSubscriber subscriber, RolloutsState state) { subscriber.onRolloutsStateChanged(state); }
}
