package app.navigation2;

import app.click.NavMenuAdapter;

/**
 * Menu item click listener bound to the home navigation fragment.
 */
public final class NavigationItemListener implements NavMenuAdapter.OnNavItemClickListener {
    /**
     * The fragment that set this object as the menu adapter's listener in onCreateView.
     */
    public final NavigationFragment fragment;

    public NavigationItemListener(NavigationFragment fragment) {
        this.fragment = fragment;
    }
}
