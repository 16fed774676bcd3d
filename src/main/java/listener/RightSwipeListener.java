package listener;

/**
 * Set on a SwipeControlViewPager to be told of swipes past its left edge area; the pager reaches
 * the onboarding screen through it and asks that screen to handle the swipe.
 */
public interface RightSwipeListener {
}
