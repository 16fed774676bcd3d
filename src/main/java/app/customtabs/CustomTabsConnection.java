/*
 * Passes Custom Tabs service callbacks to a CustomTabsServiceHolder. On connect it warms up the
 * browser and publishes the client. On disconnect it clears the client. Both paths release anyone
 * waiting on the holder's latch.
 */
package app.customtabs;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import logging.DebugLog;

public final class CustomTabsConnection extends CustomTabsServiceConnection {

    public final CustomTabsServiceHolder holder;

    public CustomTabsConnection(final CustomTabsServiceHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCustomTabsServiceConnected(
            final ComponentName componentName,
            final CustomTabsClient customTabsClient) {
        DebugLog.log("CustomTabsService is connected");
        customTabsClient.warmup(0L);
        holder.clientRef.set(customTabsClient);
        holder.readyLatch.countDown();
    }

    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
        DebugLog.log("CustomTabsService is disconnected");
        // Counting down here too means a waiter blocked before any connect also wakes on a
        // disconnect, and then finds a null client.
        holder.clientRef.set(null);
        holder.readyLatch.countDown();
    }
}
