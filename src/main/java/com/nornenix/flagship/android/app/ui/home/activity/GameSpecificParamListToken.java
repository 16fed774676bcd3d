/*
 * Gson type token that captures List<GameSpecificParam>, so a JSON array can be deserialized into
 * a typed list despite generic erasure.
 */
package com.nornenix.flagship.android.app.ui.home.activity;

import com.google.gson.reflect.TypeToken;
import com.calberel.android.application.momentummap.platform.network.response.MomentumMapHomeServiceResponse;

import java.util.List;

class GameSpecificParamListToken extends TypeToken<List<MomentumMapHomeServiceResponse.GameSpecificParam>> {
    public GameSpecificParamListToken() {}
}
