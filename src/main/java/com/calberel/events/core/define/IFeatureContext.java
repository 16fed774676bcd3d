/*
 * Lets a feature reach its host to resolve file paths, fetch handler objects by id or platform
 * objects by name, and post or send events and tasks.
 */
package com.calberel.events.core.define;

import com.nornenix.flagship.android.app.deviceregistration.events.IEvent;

public interface IFeatureContext {
   int EVENTS_HANDLER = 26513;
   int NOTIFIER_HANDLER = 26515;

   String getFilePath(int type, String name);

   Object getFrameworkHandlers(int handlerId);

   Object getPlatformObject(String name);

   void postFeatureEvent(IEvent event);

   void postFeatureTask(IFeatureTask task);

   void sendFeatureEvent(IEvent event);
}
