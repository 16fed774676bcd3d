/*
 * Builds the JSON body of a refresh request through Gson. The field initializers give a new
 * instance refreshAction "RefreshLoyalty" and refreshContext "HCL", so callers need the setters
 * only to send other values.
 */
package com.nornenix.flagship.android.application.nativebasket.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasketSyncMxRequest implements Serializable
{
    @SerializedName("refreshAction")
    private String refreshAction = "RefreshLoyalty";
    @SerializedName("refreshContext")
    private String refreshContext = "HCL";


    public BasketSyncMxRequest()
    {
    }

    public String getRefreshAction()
    {
        return this.refreshAction;
    }

    public String getRefreshContext()
    {
        return this.refreshContext;
    }

    public void setRefreshAction(String refreshAction)
    {
        this.refreshAction = refreshAction;
    }

    public void setRefreshContext(String refreshContext)
    {
        this.refreshContext = refreshContext;
    }

    /**
     * Creates a new Gson on each call. A field set to null is left out of the output, because
     * plain Gson skips null values.
     */
    public String toJson()
    {
        return new Gson().toJson(this);
    }
}
