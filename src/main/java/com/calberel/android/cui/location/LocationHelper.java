/*
 * Requests a location fix by broadcasting an explicit intent to LocationNotificationReceiver. The
 * intent carries a LocationResult holding the caller's callback and context, so a result can be
 * sent back through it. isLocationAvailable repeats the same permission test.
 */
package com.calberel.android.cui.location;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import app.database2.AppContextHolder;
import com.adobe.marketing.mobile.PermissionUtils;
import com.calberel.android.cui.receiver.LocationNotificationReceiver;
import intent.SharedIntent;

public final class LocationHelper
{
  public static void requestLocation(Context paramContext, LocationResult.LocationCallback paramLocationCallback)
  {
    // either of the two location permissions is enough
    if ((ContextCompat.checkSelfPermission(paramContext, PermissionUtils.permissionFor(105)) == 0) || (ContextCompat.checkSelfPermission(paramContext, PermissionUtils.permissionFor(106)) == 0))
    {
      // LocationResult is a ResultReceiver and therefore Parcelable, which lets it travel in the
      // intent extras.
      LocationResult localLocationResult = new LocationResult();
      localLocationResult.callback = paramLocationCallback;
      localLocationResult.context = paramContext;
      Intent localSharedIntent = SharedIntent.intent;
      Intent localIntent = new Intent(paramContext, LocationNotificationReceiver.class);
      localIntent.putExtra("BUNDLE_RESULT_RECEIVER", localLocationResult);
      // Keeps delivery inside this app's own package.
      localIntent.setPackage(AppContextHolder.appContext.getPackageName());
      paramContext.sendBroadcast(localIntent);
    }
    else
    {
      // Without either permission the callback runs synchronously with null before requestLocation
      // returns.
      paramLocationCallback.onLocationResult(null);
    }
  }

  /** Whether either location permission is granted, which requestLocation needs. */
  public static boolean isLocationAvailable(Context paramContext)
  {
    return (ContextCompat.checkSelfPermission(paramContext, PermissionUtils.permissionFor(105)) == 0) || (ContextCompat.checkSelfPermission(paramContext, PermissionUtils.permissionFor(106)) == 0);
  }
}
