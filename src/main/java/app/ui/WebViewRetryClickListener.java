package app.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.nornenix.flagship.android.app.deviceregistration.ui.BootsHoldingPageActivity;

/**
 * Try-again button of the holding page's no-internet alert: opens the same URL with the same page
 * type again, which shows the alert once more while still offline.
 */
public final class WebViewRetryClickListener implements DialogInterface.OnClickListener {

    public final BootsHoldingPageActivity activity;
    public final Context context;
    public final String url;
    public final String pageType;

    public WebViewRetryClickListener(BootsHoldingPageActivity activity, Context context, String url, String pageType) {
        this.activity = activity;
        this.context = context;
        this.url = url;
        this.pageType = pageType;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.openInWebView(context, url, pageType);
    }
}
