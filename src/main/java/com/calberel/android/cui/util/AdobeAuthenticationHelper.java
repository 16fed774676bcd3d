/*
 * Syncs a non-empty customer ID to the marketing identity service as an authenticated identifier
 * under a fixed type, logging the value first. An empty or null ID is only logged, and nothing is
 * synced.
 */
package com.calberel.android.cui.util;

import android.text.TextUtils;

import com.adobe.marketing.mobile.VisitorID;
import com.adobe.marketing.mobile.IdentityHelper;

import app.appstate.NetworkHelper;

public abstract class AdobeAuthenticationHelper
{
  public static void authenticateAdobeCustomer(String customerId)
  {
    if (!TextUtils.isEmpty(customerId)){
      NetworkHelper.logCommon(" adobeAuthenticateLogin", " Customer ID Value ", customerId);
      IdentityHelper.syncIdentifier("BootsCustomerID",customerId, VisitorID.AuthenticationState.AUTHENTICATED);
    }else{
      NetworkHelper.logCommon(" adobeAuthenticateLogin", " Customer ID Empty or NULL ", customerId);
    }
  }
}
