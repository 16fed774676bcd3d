// Stand-in for the Urban Airship (Airship) SDK's ActionRunRequest (not served by any registry).
package com.urbanairship.actions;

import android.os.Bundle;

/** A request to run a named action with its metadata bundle; no action is registered, so none runs. */
public final class ActionRunRequest {
    public final String actionName;
    /** metadata */
    public Bundle d;

    private ActionRunRequest(String actionName) { this.actionName = actionName; }

    /** A request for the named action. */
    public static ActionRunRequest a(String actionName) { return new ActionRunRequest(actionName); }
}
