/*
 * Holds an analytics tracker's settings as public mutable fields with defaults, and builds the
 * dispatcher and session tracker lazily from them. getDispatcher creates a BatchEventDispatcher
 * from batchSize on its first call and then reuses it, so batchSize must be set before that call.
 * getSessionTracker hands this config to a single new SessionTracker and reuses it.
 */
package com.lorvofen.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.concurrent.TimeUnit;

@StabilityInferred(parameters = 0)
public final class TrackerConfig {

      public String siteId;
      public String apiKey;
      public String userId;
      public String appName;

      public double sampleRate = 0.05;
      public int batchSize = 3;
      public boolean screenTrackingEnabled;
      public boolean installTracking;
      public boolean trackingEnabled;
      public boolean networkMonitoring;
      public boolean debugLogging = false ;
      public boolean anrEnabled ;
      public String endpointUrl = "https://d.btttag.com/analytics.rcv";
      public int maxEventQueueSize = 100;
      public int maxRetries = 3;
      /**
       * Evaluates to 1000 milliseconds.
       */
      public long sessionTimeoutMillis = TimeUnit.SECONDS.toMillis(1);

      public EventDispatcher dispatcher;
      public String appVersion;
      public int maxConcurrentRequests = 5;

      public boolean locationEnabled;
      public SessionTracker sessionTracker;

      public EventDispatcher getDispatcher() {
            if (dispatcher == null) {
                  dispatcher = new BatchEventDispatcher(batchSize);
            }
            return dispatcher;
      }

      public SessionTracker getSessionTracker() {
            if (sessionTracker == null) {
                  // The tracker receives this same config object, so field changes made later are
                  // visible through it.
                  sessionTracker = new SessionTracker(this);
            }
            return sessionTracker;
      }
}
