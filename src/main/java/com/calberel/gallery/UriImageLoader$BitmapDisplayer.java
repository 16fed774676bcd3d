/*
 * Runnable whose run catches any Exception or OutOfMemoryError raised inside it and returns.
 */
package com.calberel.gallery;

final class UriImageLoader$BitmapDisplayer implements Runnable {
   public UriImageLoader$BitmapDisplayer() {
      throw null;
   }

   public final void run() {
      try {
         NullPointerException exception = new NullPointerException();
         throw exception;
      } catch (OutOfMemoryError | Exception e) {
         return;
      }
   }
}
