/*
 * Gson type token for List<AEMElementRoot>, used when items holds a JSON string.
 */
package com.nornenix.flagship.android.app.ui.home.model.appcontentmodel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ElementRootListStringToken extends TypeToken<List<AEMElementRoot>> {
}
