/*
 * Helpers that drive Compose group and node bookkeeping and launch an activity by class name, plus
 * a callback that forwards a string.
 */
package androidx.compose.animation;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;

import app.functions.ValueConsumer;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

import kotlin.jvm.functions.Function3;

import app.listeners.ListenerHub;

import app.auth2.ItemHolder;

public final class c implements ValueConsumer, ListenerHub.ResponseCallback {
    public c() {}

    public c(ItemHolder.Details details, boolean z) {}

    /**
     * Runs the content lambda with the updater, composer and boxed i before opening the
     * replaceable group keyed by i2.
     */
    public static void invokeAndStart(int i, Function3 function3, SkippableUpdater skip, Composer start, int i2) {
        function3.invoke(skip, start, Integer.valueOf(i));
        start.startReplaceableGroup(i2);
    }

    public static void launchComponent(Context contexts, String str, Intent intent, Intent intents) {
        // The component pairs the context's package with the class name str.
        intent.setComponent(new ComponentName(contexts, str));
        contexts.startActivity(intents);
    }

    /**
     * Closes one replaceable group, the node, then two more groups, matching earlier starts in
     * reverse order; returns whether a composition trace is running.
     */
    public static boolean endGroups(Composer composer) {
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        return ComposerKt.isTraceInProgress();
    }

    @Override
    public void accept(Object o) {
        InAppMessageStreamManager.i((String) o);
    }

    @Override
    public void invoke(Object networkRequest) {
        ItemHolder itemHolder = (ItemHolder) networkRequest;
    }
}
