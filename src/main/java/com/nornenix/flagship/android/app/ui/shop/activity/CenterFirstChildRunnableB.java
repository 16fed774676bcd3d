/*
 * Runnable that passes the first child of the activity's tagStarContainer to fadeOut; getChildAt
 * gives null when the container is empty.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

final class CenterFirstChildRunnableB implements Runnable {
	public final ProductDetailsPageActivity activity;

	public CenterFirstChildRunnableB(ProductDetailsPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		ProductDetailsPageActivity.fadeOut(this.activity.tagStarContainer.getChildAt(0));
	}
}
