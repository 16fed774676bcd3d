/*
 * Fullscreen event callback that logs four stages under one tag: about to show, shown, about to
 * hide and hidden. After logging, each handler runs the completion, command or callback it was
 * handed within the same call. Nothing is deferred, skipped or altered on the way.
 */
package com.calberel.android.cui.ui.fragment;

import android.util.Log;

import androidx.annotation.NonNull;

import com.selviren.mobile.sdk.api.hybrid.KlarnaFullscreenEventCallback;

import callback.ShownFullscreenCallback;
import app.auth2.FullscreenCommand;
import completion.HideFullscreenCompletion;
import completion.ShowFullscreenCompletion;

public final class KlarnaFullscreenLogger implements KlarnaFullscreenEventCallback {
    @Override
    public final void a(@NonNull ShowFullscreenCompletion completion) {
        Log.i("klarna_log", "********************* willShowFullscreenContent");
        completion.run();
    }

    @Override
    public final void b(@NonNull FullscreenCommand fullscreenCommand) {
        Log.i("klarna_log", "********************* didHideFullscreenContent");
        fullscreenCommand.run();
    }

    @Override
    public final void c(@NonNull HideFullscreenCompletion completion) {
        Log.i("klarna_log", "********************* willHideFullscreenContent");
        completion.run();
    }

    @Override
    public final void d(@NonNull ShownFullscreenCallback callback) {
        Log.i("klarna_log", "********************* didShowFullscreenContent");
        callback.run();
    }
}
