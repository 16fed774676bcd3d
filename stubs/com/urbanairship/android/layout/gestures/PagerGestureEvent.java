// Stand-in for the Urban Airship (Airship) layout library's PagerGestureEvent (not served by any registry).
package com.urbanairship.android.layout.gestures;

import com.urbanairship.android.layout.property.GestureDirection;
import com.urbanairship.android.layout.property.GestureLocation;

/** A gesture on a pager: a swipe, a tap or a hold. */
public abstract class PagerGestureEvent {
    private PagerGestureEvent() { }

    /** A swipe. */
    public static final class a_2 extends PagerGestureEvent {
        public final GestureDirection direction;

        public a_2(GestureDirection direction) { this.direction = direction; }
    }

    /** A tap. */
    public static final class b_2 extends PagerGestureEvent {
        public final GestureLocation location;

        public b_2(GestureLocation location) { this.location = location; }
    }

    /** A press or a release. */
    public static final class Hold extends PagerGestureEvent {
        public final Action action;

        public Hold(Action action) { this.action = action; }

        public enum Action { PRESS, RELEASE }
    }
}
