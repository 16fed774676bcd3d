/*
 * Hosts the decoder on its own looper thread. The constructor builds the ZXing hints, run creates
 * the DecodeHandler and then loops, and awaitHandler lets other threads block until that handler
 * exists.
 */
package com.calberel.android.framework.component.zxing;

import android.os.Looper;

import com.google.zxing.DecodeHintType;

import java.util.Hashtable;
import java.util.concurrent.CountDownLatch;

final class DecodeThread extends Thread {
    public final CountDownLatch handlerReady;
    public final BaseScannerActivity activity;
    public DecodeHandler decodeHandler;
    public final Hashtable<DecodeHintType, Object> hints;

    public DecodeThread(BaseScannerActivity activity, String characterSet, ViewfinderResultCallback resultCallback) {
        this.activity = activity;
        this.handlerReady = new CountDownLatch(1);
        // Hints hold all formats from BaseScannerActivity, the character set only when one is
        // given, and the callback that receives candidate points.
        this.hints = new Hashtable(3);
        this.hints.put(DecodeHintType.POSSIBLE_FORMATS, BaseScannerActivity.ALL_FORMATS);
        if (characterSet != null) {
            this.hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        this.hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultCallback);
    }

    public final DecodeHandler awaitHandler() {
        try {
            // The latch reaches zero only after run has assigned decodeHandler. If interrupted,
            // the flag is restored and the field is returned, possibly still null.
            this.handlerReady.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return this.decodeHandler;
    }

    @Override
    public final void run() {
        // prepare must come before the handler is created so it binds to this thread's looper.
        // loop blocks until that looper quits.
        Looper.prepare();
        this.decodeHandler = new DecodeHandler(this.activity, this.hints);
        this.handlerReady.countDown();
        Looper.loop();
    }
}
