/*
 * Shared state between a Custom Tabs connection and the code waiting for it: a weak context, an
 * atomic client slot, a one-shot latch and the connection.
 */
package app.customtabs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class CustomTabsServiceHolder {

    @NonNull
    public final WeakReference<Context> contextRef;
    @NonNull
    public final CountDownLatch readyLatch;
    @NonNull
    public final AtomicReference<CustomTabsClient> clientRef;
    @Nullable
    public CustomTabsConnection connection;

    public CustomTabsServiceHolder(@NonNull final Context context) {
        // Held weakly, so the holder does not keep the context alive, and get() may return null.
        this.contextRef = new WeakReference<Context>(context);
        this.clientRef = new AtomicReference<CustomTabsClient>();
        // With a count of one, the first connect or disconnect releases every waiter, and later
        // count-downs do nothing.
        this.readyLatch = new CountDownLatch(1);
    }
}
