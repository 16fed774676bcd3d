/*
 * Dialog button handler that opens the stored URL through the order details activity's
 * openCookieWebPage, using the context stored with it; the button index is ignored.
 */
package app.orders.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.nornenix.flagship.android.app.ui.shop.activity.native_order.OrderDetailsActivity;

public final class UrlClickListener implements DialogInterface.OnClickListener {
    public final OrderDetailsActivity _this;
    public final Context context;
    public final String url;

    public UrlClickListener(OrderDetailsActivity _this, Context context, String url) {
        this._this = _this;
        this.context = context;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        _this.openCookieWebPage(context, url);
    }
}
