/*
 * Captures Content as a Gson TypeToken so the holding-page activity can parse its cached JSON.
 */
package com.nornenix.flagship.android.app.deviceregistration.ui;

import com.nornenix.flagship.android.app.deviceregistration.model.response.Content;
import com.google.gson.reflect.TypeToken;

class ContentTypeToken extends TypeToken<Content> {

    public ContentTypeToken() {
    }
}
