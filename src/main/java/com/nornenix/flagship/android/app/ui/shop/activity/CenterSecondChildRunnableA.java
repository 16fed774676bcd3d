/*
 * Runnable that passes the second child of the activity's tagStarContainer to fadeOut; getChildAt
 * gives null when there are fewer than two children.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

final class CenterSecondChildRunnableA implements Runnable {
	public final ProductDetailsPageActivity activity;

	public CenterSecondChildRunnableA(ProductDetailsPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		ProductDetailsPageActivity.fadeOut(this.activity.tagStarContainer.getChildAt(1));
	}
}
