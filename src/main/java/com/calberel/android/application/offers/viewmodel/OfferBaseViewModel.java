/*
 * Shared base for the offer view models: holds the published service status and the force-update
 * flag that subclasses set when requesting and read when saving cache times.
 */
package com.calberel.android.application.offers.viewmodel;

import androidx.databinding.ObservableField;

import com.nornenix.flagship.android.baseservice.platform.network.response.ServiceStatus;

public abstract class OfferBaseViewModel extends BaseViewModel {
    
    public final ObservableField<ServiceStatus> mServiceStatus = new ObservableField<>();
    protected boolean isForceUpdate = false;

    public boolean isForceUpdate() {
        return this.isForceUpdate;
    }

    public void setLoadingState(int state){
        mLoadingState.set(state);
    }
}
