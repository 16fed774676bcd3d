// Stand-in for Firebase Performance Monitoring's ApplicationProcessState (firebase-perf is not served by any registry).
package com.google.firebase.perf.v1;

/** Whether the app was in the foreground when a metric was taken. */
public enum ApplicationProcessState { APPLICATION_PROCESS_STATE_UNKNOWN, FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND }
