/*
 * Dialog click handler that retries opening the prescription tab: it keeps the view model, URL,
 * context and browser flag from construction and passes them back unchanged to
 * openPrescriptionTab, which checks the network again.
 */
package app.alert.actions;

import android.content.Context;
import android.content.DialogInterface;

public final class PrescriptionRetryListener implements DialogInterface.OnClickListener {
    public final WebLaunchViewModel viewModel;
    public final String url;
    public final Context context;
    public final boolean openInBrowser;

    public PrescriptionRetryListener(WebLaunchViewModel viewModel,
                                     String url,
                                     Context context,
                                     boolean openInBrowser) {

        this.viewModel = viewModel;
        this.url = url;
        this.context = context;
        this.openInBrowser = openInBrowser;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        viewModel.openPrescriptionTab(context, url, openInBrowser);
    }
}
