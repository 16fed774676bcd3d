/*
 * Next-button handler for the tutorial pager. It advances one page with a smooth scroll and
 * refreshes the button label, and on the last page launches the offer list instead.
 */
package com.calberel.android.application.offers.activity;

import android.view.View;

public final class MyOffersTutorialNextListener implements View.OnClickListener {
    public final MyOffersTutorialActivity activity;

    public MyOffersTutorialNextListener(MyOffersTutorialActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        MyOffersTutorialActivity myOffersTutorialActivity = this.activity;
        // With 3 pages lastTutorial is 2, so taps on pages 0 and 1 advance and a tap on page 2
        // launches the list. The pager must already have an adapter.
        int lastTutorial = myOffersTutorialActivity.viewPager.getAdapter().getCount() - 1;
        if (myOffersTutorialActivity.viewPager.getCurrentItem() < lastTutorial) {
            myOffersTutorialActivity.viewPager.setCurrentItem(myOffersTutorialActivity.viewPager.getCurrentItem() + 1, true);
            myOffersTutorialActivity.updateNextButtonText(myOffersTutorialActivity.viewPager.getCurrentItem());
            return;
        }
        myOffersTutorialActivity.launchOfferList();
    }
}
