/*
 * Opens a return link from the order return screen when tapped. An empty URL does nothing. A URL
 * whose suffix marks a document is logged as a form download and wrapped for the viewer, and any
 * other URL is logged as a returns portal link and opened as is. Both paths open the link through
 * OrderUtils.openUrlInChromeTab.
 */
package app.orders.ui;

import android.text.TextUtils;
import android.view.View;

import t0.AnalyticsTracker;

import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderReturnActivity;
import com.nornenix.flagship.android.app.utils.OrderUtils;

/**
 * A ClickListener for return link text view.
 */
public final class ReturnLinkClickListener implements View.OnClickListener {

  public final OrderReturnActivity activity;
  public final String url;

  public ReturnLinkClickListener(final OrderReturnActivity activity, final String url) {
    this.activity = activity;
    this.url = url;
  }

  @Override
  public void onClick(View view) {

    if (TextUtils.isEmpty(url)) {
      return;
    }

    // Document links (*.pdf, *.xls, *.doc, *.xlsx, *.docx, *.txt) are opened through the Google Docs viewer.
    if (url.endsWith(".pdf") || url.endsWith(".xls") || url.endsWith(".doc") || url.endsWith(".docx") || url.endsWith(".xlsx") || url.endsWith(".txt")) {

      // Analytics are sent only when the activity has an order id, but the link opens either way.
      if (!TextUtils.isEmpty(activity.orderId)) {
        AnalyticsTracker.trackLinkEvent(activity,
            "bootsapp.downloadReturnsForm", activity.orderId,
            "app_Returnpage", "downloadlink",
            this.url);

        AnalyticsTracker.logPageEvent(activity,
            "bootsapp.downloadReturnsForm".replace(".", "_"),
            activity.orderId,
            "app_Returnpage");
      }

      String formattedLink;

      // The document URL is appended as it stands, without encoding.
      formattedLink = "https://docs.google.com/gview?embedded=true&url=" + url;
      activity.getClass();
      OrderUtils.openUrlInChromeTab(activity, formattedLink);
    } else {

      if (!TextUtils.isEmpty(activity.orderId)) {
        AnalyticsTracker.trackLinkEvent(activity,
            "bootsapp.ReturnsPortal",
            activity.orderId,
            "app_Returnpage",
            "returnsportallink", this.url);

        // Unlike the document path, this second event is a link event that also carries the link
        // type and URL.
        AnalyticsTracker
            .logLinkEvent(activity, "bootsapp.ReturnsPortal"
                    .replace(".", "_"), activity.orderId,
                "app_Returnpage",
                "returnsportallink", this.url);

      }

      activity.getClass();
      OrderUtils.openUrlInChromeTab(activity, url);
    }
  }
}
