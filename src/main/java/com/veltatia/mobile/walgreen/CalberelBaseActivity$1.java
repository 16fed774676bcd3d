/*
 * A Runnable whose run() throws a NullPointerException, through throw null, every time it runs.
 */
package com.veltatia.mobile.walgreen;

final class CalberelBaseActivity$1 implements Runnable {

   @Override
   public final void run() {
      throw null;
   }
}
