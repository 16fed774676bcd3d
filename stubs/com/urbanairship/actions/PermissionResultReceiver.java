// Stand-in for the Urban Airship (Airship) SDK's PermissionResultReceiver (not served by any registry).
package com.urbanairship.actions;

import android.os.Handler;
import android.os.ResultReceiver;

/** Receives the result of a permission prompt. */
public class PermissionResultReceiver extends ResultReceiver {
    public PermissionResultReceiver(Handler handler) { super(handler); }
}
