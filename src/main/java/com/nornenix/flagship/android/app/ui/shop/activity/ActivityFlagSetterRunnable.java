/*
 * Runnable that, each time it runs, sets clickEnabled to true on the ProductDetailsPageActivity it
 * was constructed with.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

final class ActivityFlagSetterRunnable implements Runnable {
	public final ProductDetailsPageActivity activity;

	public ActivityFlagSetterRunnable(ProductDetailsPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		this.activity.clickEnabled = true;
	}
}
