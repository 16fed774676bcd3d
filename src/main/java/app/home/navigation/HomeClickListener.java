/*
 * Routes home-screen clicks to HomeNavigator by view id. A click on R.id.my_offers goes to
 * openMyOffers, a click on R.id.my_card_view goes to openTelreZa, and both pass an empty page
 * name; a click on any other id does nothing.
 */
package app.home.navigation;

import android.view.View;

import com.nornenix.flagshiproi.android.R;

public final class HomeClickListener implements View.OnClickListener {

    public final HomeNavigator navigator;

    public HomeClickListener(HomeNavigator homeNavigator) {
        navigator = homeNavigator;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.my_offers) {
            navigator.openMyOffers(view, "");
        } else if (view.getId() == R.id.my_card_view) {
            navigator.openTelreZa(view, "");
        }
    }
}
