/*
 * Runnable that, when run, constructs a DownloadManager query and reads the shared DEFAULT_CODE
 * from ProductDetailsPageActivity into a local.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.app.DownloadManager;

final class DownloadQueryRunnable implements Runnable {
    DownloadQueryRunnable() {
    }

    @Override
    public final void run() {
        new DownloadManager.Query();
        int defaultCode = ProductDetailsPageActivity.DEFAULT_CODE;
        throw null;
    }
}
