/*
 * ResultReceiver that turns a result code and bundle into one callback call with a Location or
 * null. If the stored context is an Activity, the callback is posted to its UI thread. Otherwise
 * it runs on whatever thread delivers the result, because super gets no Handler.
 */
package com.calberel.android.cui.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;

public class LocationResult extends ResultReceiver
{
  public static final int DEFAULT_RESULT = 0;
  public LocationCallback callback;
  /**
   * Filled in by LocationHelper after construction; a null callback makes every result a no-op.
   */
  public Context context;

  public LocationResult()
  {
    super(null);
  }

  // result code 1 carries the location under "BUNDLE_LOCATION"; anything else reports null
  public final void onReceiveResult(final int paramInt, final Bundle paramBundle)
  {
    if ((this.context instanceof Activity))
    {
      ((Activity)this.context).runOnUiThread(new Runnable()
      {
        public final void run()
        {
          int i = LocationResult.DEFAULT_RESULT;
          if (paramInt == 1)
          {
            // getParcelable returns null for a missing key, so the callback then gets null just as
            // it would for a failure code.
            Location localLocation = (Location)paramBundle.getParcelable("BUNDLE_LOCATION");
            if (LocationResult.this.callback != null)
              LocationResult.this.callback.onLocationResult(localLocation);
          }
          else if (LocationResult.this.callback != null)
          {
            LocationResult.this.callback.onLocationResult(null);
          }
        }
      });
      return;
    }
    if (paramInt != 1)
    {
      if (this.callback != null)
        this.callback.onLocationResult(null);
      return;
    }
    Location localLocation = (Location)paramBundle.getParcelable("BUNDLE_LOCATION");
    if (this.callback != null)
      this.callback.onLocationResult(localLocation);
  }

  public static abstract interface LocationCallback
  {
    public abstract void onLocationResult(Location paramLocation);
  }
}
