package listener;

import com.nornenix.flagship.android.application.nativebasket.model.BasketItemsResponse;

/**
 * The basket screen, as the basket's rows and sections call back into it: show a refreshed
 * basket, hide the loading indicator, or show an error or "unavailable" message.
 */
public interface BasketHostListener {
    void showBasket(BasketItemsResponse response);

    void hideLoader();

    /** Shows message in an alert; title may be null. */
    void showErrorMessageAlert(String message, String title);

    /** The basket checked for checkout: opens checkout, or shows the basket's errors. */
    void onBasketLoaded(BasketItemsResponse response);

    /** Shows the basket's "unavailable" message at the top of the list. */
    void showUnavailableMessage();
}
