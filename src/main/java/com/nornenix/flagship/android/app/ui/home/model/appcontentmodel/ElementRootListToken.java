/*
 * Gson type token for List<AEMElementRoot>, used when items holds an already-parsed list.
 */
package com.nornenix.flagship.android.app.ui.home.model.appcontentmodel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ElementRootListToken extends TypeToken<List<AEMElementRoot>>{
}
