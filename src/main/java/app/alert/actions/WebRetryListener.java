/*
 * Dialog click handler that retries the web view launch: it keeps the view model, context, cookie
 * domain and header text and passes them unchanged to launchWebView, which checks the network
 * again.
 */
package app.alert.actions;

import android.content.Context;
import android.content.DialogInterface;

public final class WebRetryListener implements DialogInterface.OnClickListener {
    public final WebLaunchViewModel viewModel;
    public final Context context;
    public final String cookieDomain;
    public final String headerText;

    public WebRetryListener(WebLaunchViewModel viewModel,
                            Context context,
                            String cookieDomain,
                            String headerText) {

        this.viewModel = viewModel;
        this.context = context;
        this.cookieDomain = cookieDomain;
        this.headerText = headerText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        viewModel.launchWebView(context, cookieDomain, headerText);
    }
}
