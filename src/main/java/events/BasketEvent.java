package events;

/**
 * Bus event that refreshes the badges of the open screen. The offers worker posts it with count
 * 0 (View.VISIBLE) when offers are stored and 4 (View.INVISIBLE) when none are, and subscribers
 * apply that value to their badge.
 */
public class BasketEvent {
    public int count;
}
