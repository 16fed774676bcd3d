/*
 * Declares a two-method callback: one receives a GamificationAnalyticsResponseModel, the other a
 * String error message.
 */
package com.calberel.android.cui.util;

import com.calberel.android.cui.model.GamificationAnalyticsResponseModel;

public interface GamificationAnalyticsCallback {

    void onGamificationResponse(GamificationAnalyticsResponseModel responseModel);

    void onGamificationError(String errorMessage);
}
