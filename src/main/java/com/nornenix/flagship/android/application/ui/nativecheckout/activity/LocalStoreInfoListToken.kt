package com.nornenix.flagship.android.application.ui.nativecheckout.activity

import com.nornenix.flagship.android.application.nativebasket.model.address.LocalStoreInformationModel
import java.util.ArrayList

/*
 * This module is used to create gson token instance for
 * storeInformationModel list
 */
class LocalStoreInfoListToken : com.google.gson.reflect.TypeToken<ArrayList<LocalStoreInformationModel>>()
