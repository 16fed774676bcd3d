/*
 * Background WorkManager task that looks up the offer count and posts the result on the event bus.
 * doWork sets the shared BasketEvent's count to 0 when AppHomeServiceHelper reports more than zero
 * offers, and to 4 otherwise. It then posts the event and returns success.
 */
package com.calberel.android.application.offers.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.appstate.NetworkHelper;
import events.BasketEvent;
import app.offers.AppHomeServiceHelper;

public class OffersWorker extends Worker {

    public final BasketEvent workState = new BasketEvent();

    public OffersWorker(@NonNull Context appContext,
                        @NonNull WorkerParameters params) {
        super(appContext, params);
    }
    @NonNull
    @Override
    public final Result doWork() {
        int status = 0;
        // A count of zero or a negative count both take the else branch, giving 4.
        if(AppHomeServiceHelper.getOfferCount(getApplicationContext()) >0){
            status = 0;
        }else{
            status = 4;
        }
        workState.count = status;
        NetworkHelper.postBusEvent(workState);
        return Result.success();
    }
}
