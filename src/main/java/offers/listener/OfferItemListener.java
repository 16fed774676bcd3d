package offers.listener;

/**
 * The listener an offer row's layout takes as its variable. The row layouts only check its type;
 * their clicks go through the row's view model.
 */
public interface OfferItemListener {
}
