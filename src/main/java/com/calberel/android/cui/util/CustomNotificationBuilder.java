/*
 * Notification builder subclass whose only override, c, runs off the main thread. It calls the
 * parent's c with the same arguments and then returns the builder it was given, not the parent's
 * return value.
 */
package com.calberel.android.cui.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.core.app.NotificationCompat;

import com.urbanairship.AirshipConfigOptions;

public final class CustomNotificationBuilder extends com.urbanairship.push.notifications.b_2
{
  public CustomNotificationBuilder(@NonNull Context context, @NonNull AirshipConfigOptions config)
  {
    super(context, config);
  }

  @Override
  @WorkerThread
  @NonNull
  public final NotificationCompat.Builder c(@NonNull Context context, @NonNull NotificationCompat.Builder builder, @NonNull com.urbanairship.push.notifications.e notificationArguments)
  {
    super.c(context, builder, notificationArguments);
    return builder;
  }
}
