/*
 * Click handler for the tutorial's view-offers button. It reaches everything through the
 * TutorialPagerAdapter it is given: both the screen-name string and the activity come from that
 * adapter's context.
 */
package offers.pager;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.android.volley.toolbox.LogAndTrack;
import app.appstate.NetworkHelper;
import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.activity.MyOffersTutorialActivity;

/**
 * The adapter's context must be a MyOffersTutorialActivity, or the cast in onClick throws. LogAndTrack.trackPage
 * is called before the offer list launches.
 */
public final class ViewOffersClickListener implements View.OnClickListener {
    /**
     * Only the adapter's context is read, and only when a click happens.
     */
    public final TutorialPagerAdapter adapter;

    public ViewOffersClickListener(TutorialPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override 
    public final void onClick(View v) {
        TutorialPagerAdapter tutorialPagerAdapter = this.adapter;
        // The string resource is resolved on each click, so it follows the context's current
        // configuration.
        String screenName = tutorialPagerAdapter.context.getString(R.string.omnitureMyOffersViewOffers);
        Context context = tutorialPagerAdapter.context;
        ((Activity) context).getApplication();
        boolean debug = NetworkHelper.debug;
        LogAndTrack.trackPage(screenName, null, null, null);
        ((MyOffersTutorialActivity) context).launchOfferList();
    }
}
