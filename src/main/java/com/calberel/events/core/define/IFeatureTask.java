/*
 * Runnable task that also receives an onStopped callback.
 */
package com.calberel.events.core.define;

public interface IFeatureTask extends Runnable {
   void onStopped();

   void run();
}
