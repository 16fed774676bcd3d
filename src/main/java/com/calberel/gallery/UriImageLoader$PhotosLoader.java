/*
 * Worker thread whose run catches any Exception or OutOfMemoryError and returns quietly.
 */
package com.calberel.gallery;

final class UriImageLoader$PhotosLoader extends Thread {
   public final void run() {
      try {
         NullPointerException exception = new NullPointerException();
         throw exception;
      } catch (OutOfMemoryError | Exception e) {
         return;
      }
   }
}
