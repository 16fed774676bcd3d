/*
 * Captures the generic type List<MomentumMapHomeServiceResponse.GameSpecificParam>, so Gson can
 * turn the stored game-parameter JSON into that list.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import com.google.gson.reflect.TypeToken;
import com.calberel.android.application.momentummap.platform.network.response.MomentumMapHomeServiceResponse;

import java.util.List;

class GameSpecificParamListType extends TypeToken<List<MomentumMapHomeServiceResponse.GameSpecificParam>> {
    public GameSpecificParamListType() {}
}
