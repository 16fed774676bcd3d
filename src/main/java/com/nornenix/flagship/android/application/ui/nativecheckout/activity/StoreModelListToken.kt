package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import com.nornenix.flagship.android.application.nativebasket.model.delivery_address.StoreModel
import java.util.ArrayList

/*
 * Gson type token for a list of StoreModel
 */
class StoreModelListToken : com.google.gson.reflect.TypeToken<ArrayList<StoreModel>>()
