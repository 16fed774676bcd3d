/*
 * FutureTask whose done hook runs once the task completes or is cancelled and waits on the result
 * to report the outcome. An interruption is logged as a warning under the GalleryAsyncTask tag. A
 * failure inside the computation is rethrown as a RuntimeException that carries the original
 * cause.
 */
package com.calberel.gallery;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;

final class GalleryAsyncTask$3 extends FutureTask<Object> {
   protected GalleryAsyncTask$3() {
      super((Callable<Object>)null);
   }

   @Override
   public final void done() {
      try {
         this.get();
         ThreadPoolExecutor pool = GalleryAsyncTask.threadPool;
         throw null;
      } catch (InterruptedException interruptedException) {
         Log.w("GalleryAsyncTask", interruptedException);
      } catch (ExecutionException executionException) {
         throw new RuntimeException("An error occured while executing doInBackground()", executionException.getCause());
      } catch (CancellationException cancellationException) {
         ThreadPoolExecutor pool = GalleryAsyncTask.threadPool;
         throw null;
      }
   }
}
