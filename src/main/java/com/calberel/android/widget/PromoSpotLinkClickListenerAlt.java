/*
 * Handles a click on a promo spot link. It ignores empty links and shows a no-internet alert when
 * offline. When connected, it hands the link to the widget's click listener if there is one,
 * otherwise it opens the link in a web container screen.
 */
package com.calberel.android.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.protobuf.ScreenLauncher;
import com.veltatia.mobile.walgreen.DialogUtils;
import app.appstate.NetworkHelper;

public final class PromoSpotLinkClickListenerAlt implements View.OnClickListener {
   /**
    * Link to follow; a null or empty value is treated the same by TextUtils.isEmpty, so the click
    * is ignored.
    */
   public final String link;
   public final PromoSpotWidget widget;

   public PromoSpotLinkClickListenerAlt(PromoSpotWidget widget, String name, String link) {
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
            // The link is put on the view's tag before the widget's listener is called, so that
            // listener gets it from the view argument.
            if(this.widget.clickListener != null) {
               view.setTag(link);
               this.widget.clickListener.onClick(view);
            } else {
               PromoSpotWidget promoSpotWidget = this.widget;
               Context widgetContext = this.widget.getContext();
               // Fallback when the widget has no listener: open the link in a web container screen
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
