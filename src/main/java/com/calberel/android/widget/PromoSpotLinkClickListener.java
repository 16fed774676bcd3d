/*
 * Handles a click on a promo spot link. An empty or null link is ignored, and with no network
 * connection a no-internet alert is shown instead. When online, the link goes to the widget's own
 * click listener if one is set, otherwise it opens in a web container screen.
 */
package com.calberel.android.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.protobuf.ScreenLauncher;
import com.veltatia.mobile.walgreen.DialogUtils;
import app.appstate.NetworkHelper;

public final class PromoSpotLinkClickListener implements View.OnClickListener {
   /**
    * Link to follow; TextUtils.isEmpty treats null and "" alike, so either makes onClick do
    * nothing.
    */
   public final String link;
   public final PromoSpotWidget widget;

   public PromoSpotLinkClickListener(PromoSpotWidget widget, String name, String link) {
      this.widget = widget;
      this.link = link;
   }

   public final void onClick(View view) {
      Context context = this.widget.getContext();
      int featureId = this.widget.featureId;
      String link = this.link;
      if(!TextUtils.isEmpty(link)) {
         boolean connected = NetworkHelper.isNetworkConnected(this.widget.getContext());
         if(connected) {
            // The link rides on the clicked view's tag, so the widget's listener can read it from
            // the view it receives rather than this class starting any screen.
            if(this.widget.clickListener != null) {
               view.setTag(link);
               this.widget.clickListener.onClick(view);
            } else {
               PromoSpotWidget promoSpotWidget = this.widget;
               Context widgetContext = this.widget.getContext();
               // With no widget listener, the link is wrapped in a web container intent and
               // started from the widget's context.
               Intent intent = ScreenLauncher.createWebContainerIntent(widgetContext, link);
               promoSpotWidget.getContext().startActivity(intent);
            }
         } else {
            DialogUtils.showNoInternetAlert(this.widget.getContext());
         }
      }
   }
}
