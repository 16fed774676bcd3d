package app.basket.listener;

/**
 * The basket activity as the basket's summary row holds it. The row reaches the activity's own
 * callbacks and flags by casting this handle to ShopBasketActivity, which implements it.
 */
public interface BasketActivityHandle {
}
