/*
 * Shows the offers applied to an order as a list. onCreate reads the order id, the product id and
 * a serializable offer list from the launching intent. It binds the list to an OffersAdapter and
 * records a page view with whichever ids are present. onResume reports the page to the feedback
 * controller each time the screen returns. Back and the toolbar home button both go through
 * handleBack, which logs the back action only when an order id is known and then finishes.
 */
package com.nornenix.flagship.android.app.ui.shop.activity.native_order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import android.view.WindowManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;

import t0.AnalyticsTracker;
import app.appstate.NetworkHelper;
import app.orders.ui.OffersAdapter;
import app.ui.CookieActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderDetailsOffersListActivity extends CookieActivity {
    public String orderId;
    public String productId;
    public RecyclerView offersRecyclerView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The keyboard stays closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_order_detail_offer);
        setTitle(getString(R.string.order_applied_offer_screen_title));

        offersRecyclerView = findViewById(R.id.order_offer_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        offersRecyclerView.setLayoutManager(layoutManager);

        Intent intent = getIntent();

        orderId = intent.getStringExtra("orderId");
        productId = intent.getStringExtra("productId");

        // The list arrives as a raw serializable extra and is cast without a check, so the sender
        // must put an ArrayList under this key.
        ArrayList offerList = (ArrayList) intent.getSerializableExtra("native_order_offer_list");
        OffersAdapter adapter = new OffersAdapter(this, offerList);
        offersRecyclerView.setAdapter(adapter);

        HashMap<String, String> omniObj = new HashMap<>();
        // Empty or missing ids are left out of the map, so the page view carries zero, one or both
        // of them.
        if (!TextUtils.isEmpty(orderId)) {
            omniObj.put("orderid", orderId);
        }

        if (!TextUtils.isEmpty(productId)) {
            omniObj.put("productid", productId);
        }

        getApplication();
        boolean z = NetworkHelper.debug;

        LogAndTrack.trackPage("appAppliedOffers", null, omniObj, null);
    }

    @Override
    public final void onResume() {
        super.onResume();

        GetFeedbackController.Builder builder = GetFeedbackController.builderFor(this);
        builder.pageName = "OrderAppliedOffers";
        builder.build().handlePageChange("OrderAppliedOffers");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            handleBack();
        }
        // Returns true for every item, so all menu selections count as handled here, not only
        // home.
        return true;
    }

    @Override
    public final void onBackPressed() {
        handleBack();
    }

    public final void handleBack() {

        if (!TextUtils.isEmpty(orderId)) {
            AnalyticsTracker.trackOrderAction(this, "bootsapp.backbutton", orderId, "app_AppliedOffers");
            // The same action goes to a second tracker with dots replaced by underscores, for
            // example a.b becomes a_b.
            AnalyticsTracker.logOrderEvent(this, "bootsapp.backbutton".replace(".", "_"), orderId, "app_AppliedOffers");

        }
        finish();
    }
}
