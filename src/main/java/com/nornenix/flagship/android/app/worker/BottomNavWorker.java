/*
 * A WorkManager task that reads three launch flags from the intent held in IntentHolder, posts a
 * DeferredTask to the main thread and reports success at once without waiting for that task. The
 * two callbacks form a chain: a guest-identity success triggers a basket item-count request, and
 * the basket result is stored as the cart badge count and broadcast in-app as a ShopBasketCheckout
 * intent.
 */
package com.nornenix.flagship.android.app.worker;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.room.DeferredTask;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.appstate.NetworkHelper;

import com.nornenix.flagship.android.app.ui.shop.constants.LiteWightCallFromEnum;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.ui.shop.model.GuestIdentityResponse;
import com.nornenix.flagship.android.app.ui.shop.model.LiteWeightBasketResponse;
import com.calberel.android.application.model.AppPreferences;

import encryption.IntentHolder;
import app.database2.AppContextHolder;
import com.calberel.android.framework.component.network.ResponseCallback;

public class BottomNavWorker extends Worker {
    public boolean basketCallRequiredFromAppLaunch = false;
    public boolean loginIdentitySuccess = false;
    public boolean continueShopping = false;

    public BottomNavWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public final Result doWork() {
        // Resetting first means a null intent or one without extras leaves all three flags false.
        basketCallRequiredFromAppLaunch = false;
        loginIdentitySuccess = false;
        continueShopping = false;

        Intent intent = IntentHolder.intent;
        if (intent != null && intent.getExtras() != null) {
            basketCallRequiredFromAppLaunch = intent.getBooleanExtra("isBasketCallRequiredFromAppLaunch", false);
            loginIdentitySuccess = intent.getBooleanExtra("isLoginIdentitySuccess", false);
            continueShopping = intent.getBooleanExtra("continue_shopping", false);
        }

        // The task runs later on the main looper, so its outcome never changes the Result returned
        // here.
        new Handler(Looper.getMainLooper()).post(new DeferredTask(this, 4));
        return Result.success();
    }

    public final ResponseCallback identityCallback = new ResponseCallback() {
        @Override
        public final void onError(int i, String str) {
            boolean debug = NetworkHelper.debug;
        }

        @Override
        public final void onSuccess(Object result) {
            // The cast assumes the caller delivers a GuestIdentityResponse; its contents are not
            // used further.
            GuestIdentityResponse response = (GuestIdentityResponse) result;
            boolean debug = NetworkHelper.debug;
            // Passes basketCallback for the count result and this same identity callback to
            // BasketManager.
            BasketManager.getBasketItemCount(getApplicationContext(),
                    basketCallback, identityCallback, LiteWightCallFromEnum.DEFAULT);
        }
    };

    public final ResponseCallback basketCallback = new ResponseCallback () {
        @Override
        public final void onError(int i, String str) {
            boolean debug = NetworkHelper.debug;
        }

        @Override
        public final void onSuccess(Object result) {
            LiteWeightBasketResponse liteWeightBasketResponse = (LiteWeightBasketResponse) result;
            boolean debug = NetworkHelper.debug;

            // The count is stored as text, for example an item count of 3 becomes "3".
            AppPreferences.putPlainStringValue(getApplicationContext(),
                    "SHOP_CART_BADGE_COUNT", String.valueOf(liteWeightBasketResponse.getItemCount()));

            String valueOf = String.valueOf(liteWeightBasketResponse.getItemCount());
            Intent intent = new Intent("ShopBasketCheckout");
            // -1 is the value of Activity.RESULT_OK.
            intent.putExtra("resultCode", -1);
            intent.putExtra("resultValue", valueOf);
            // Limiting the package and sending through LocalBroadcastManager keeps delivery inside
            // this app process.
            intent.setPackage(AppContextHolder.appContext.getPackageName());
            LocalBroadcastManager.getInstance(AppContextHolder.appContext)
                    .sendBroadcast(intent);
        }
    };
}
