/*
 * Subclass of the library loader base whose two nested runnables wrap their work in catch blocks
 * for out-of-memory, runtime and checked exceptions, logging each only when NetworkHelper.debug is
 * set and otherwise swallowing it.
 */
package com.calberel.android.cui.photo;

import android.util.Log;

import app.appstate.NetworkHelper;

public final class UrlImageLoader extends com.google.android.exoplayer2.decoder.BaseLoader {

    public static final int ZERO = 0;

    public final class BitmapDisplayer implements Runnable {

        public BitmapDisplayer() {
            throw null;
        }

        @Override
        public final void run() {
            // Each failure kind gets its own message prefix: debug level for OutOfMemoryError and
            // RuntimeException, error level for other exceptions.
            try {
                throw null;
            } catch (OutOfMemoryError e) {
                if (NetworkHelper.debug) {
                    int i = ZERO;
                    Log.d("UrlImageLoader", "OutOfMemoryError" + e);
                }
            } catch (RuntimeException e2) {
                if (NetworkHelper.debug) {
                    int i = ZERO;
                    Log.d("UrlImageLoader", "RuntimeException" + e2);
                }
            } catch (Exception e3) {
                if (NetworkHelper.debug) {
                    int i = ZERO;
                    Log.e("UrlImageLoader", "Exception : " + e3);
                }
            }
        }
    }

    /**
     * Runs as its own Thread subclass rather than as a task on a shared pool.
     */
    public final class PhotosLoader extends Thread {

        @Override
        public final void run() {
            try {
                if (false) {
                    throw new InterruptedException();
                }
                throw null;
            } catch (InterruptedException ex) {
                if (NetworkHelper.debug) {
                    int i = ZERO;
                    Log.d("UrlImageLoader", "" + ex);
                }
                // Restores the interrupt flag that catching InterruptedException cleared, so later
                // code on this thread can still see the interruption.
                Thread.currentThread().interrupt();
            } catch (OutOfMemoryError e) {
                if (NetworkHelper.debug) {
                    int i = ZERO;
                    Log.d("UrlImageLoader", "OutOfMemoryError" + e);
                }
            } catch (RuntimeException e2) {
                if (NetworkHelper.debug) {
                    int i = ZERO;
                    Log.d("UrlImageLoader", "RuntimeException" + e2);
                }
            } catch (Exception e3) {
                if (NetworkHelper.debug) {
                    int i = ZERO;
                    Log.e("UrlImageLoader", "Exception : " + e3);
                }
            }
        }
    }
}
