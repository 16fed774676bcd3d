package app.core2;

import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.urbanairship.http.l_2;

import java.util.LinkedHashMap;

import l8.o_2;

import app.callbacks.m_2;

/**
 * Only fromBundle reads kind: kind 2 takes the first branch, any other kind the second.
 */
public final class DispatchAdapter implements m_2, o_2.a_2, com.google.android.exoplayer2.g_2.a_2, Continuation, l_2 {
    public final int kind;

    public DispatchAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final Object c(int i, String str, LinkedHashMap linkedHashMap) {
        // Always returns null, whatever the arguments.
        return null;
    }

    @Override
    public final void d(o.i_2 connection) {
        Object obj = com.adobe.marketing.mobile.identity.IdentityExtension.p;
        // A null connection is only logged and never closed; a non-null one is closed whatever its
        // status, and only 200 counts as success.
        if (connection == null) {
            o.k_2.c("Identity", "IdentityExtension", "sendOptOutHit - Failed to send the opt-out hit because the connection  is null(device is offline).");
        } else {
            if (connection.c() == 200) {
                o.k_2.c("Identity", "IdentityExtension", "sendOptOutHit - Successfully sent the opt-out hit.");
            } else {
                o.k_2.c("Identity", "IdentityExtension", "sendOptOutHit - Failed to send the opt-out hit with connection status (%s).", Integer.valueOf(connection.c()));
            }
            connection.close();
        }
    }

    @Override
    public final com.google.android.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 2:
                // A missing first key reads as -1, which never equals 3.
                l8.a_2.a(bundle.getInt(com.google.android.exoplayer2.j1_2.a(0), -1) == 3);
                // Both flags read as false when their keys are absent.
                if (bundle.getBoolean(com.google.android.exoplayer2.j1_2.a(1), false)) {
                    return new com.google.android.exoplayer2.j1_2(bundle.getBoolean(com.google.android.exoplayer2.j1_2.a(2), false));
                }
                return new com.google.android.exoplayer2.j1_2();
            default:
                k8.e.c defaults = k8.e.c.M;
                k8.e.d_2 builder = new k8.e.d_2(bundle);
                return new k8.e.c(builder);
        }
    }

    @Override
    public final void invoke(Object obj) {
        ((com.google.android.exoplayer2.x0_2.b_2) obj).U();
    }

    @Override
    public final Object then(com.google.android.gms.tasks.Task task) {
        return com.google.firebase.messaging.FcmBroadcastProcessor.c(task);
    }
}
