/*
 * Saves holding-page content requested by AppForegroundTester.checkHoldingPage as a plain string
 * under HOLDING_PAGE_RESPONCES. Storage failures are only logged, and a failed request stores
 * nothing, leaving that key cleared.
 */
package com.calberel.android.application.appupgrade;

import com.android.volley.toolbox.LogAndTrack;
import com.calberel.android.application.model.AppPreferences;

import target.ContentCallback;

import org.json.JSONObject;

public final class HoldingPageCallback implements ContentCallback {
  public final AppForegroundTester tester;

  public HoldingPageCallback(AppForegroundTester tester) {
    this.tester = tester;
  }

  @Override
  public final void onContent(JSONObject responce) {
    try {
      AppPreferences.putPlainStringValue(this.tester.context, "HOLDING_PAGE_RESPONCES", responce.toString());
    } catch (Exception e) {
      LogAndTrack.logError(e, "");
    }
  }

  @Override
  public final void onError() {}
}
