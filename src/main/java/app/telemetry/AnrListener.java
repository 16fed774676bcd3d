/*
 * Callback that receives an AnrException for each reported app-not-responding event.
 */
package app.telemetry;

import com.lorvofen.analytics.anrwatchdog.AnrException;

public interface AnrListener {
    void onAnr(AnrException anrException);
}
