/*
 * Gson type token that getRebuyResponse uses to parse a RebuyOrchGetResponse.
 */
package app.home2;

import com.nornenix.flagship.android.app.ui.shop.model.RebuyOrchGetResponse;
import com.google.gson.reflect.TypeToken;

class RebuyResponseType extends TypeToken<RebuyOrchGetResponse> {
    public RebuyResponseType() {
    }
}
