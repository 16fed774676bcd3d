package listener;

/**
 * Set on a SwipeControlViewPager to be told of swipes past its left edge area while its paging is
 * locked on the notification page.
 */
public interface RightSwipeListener {
    void onRightSwipe();
}
