package com.calberel.android.cui.util;

import android.app.Activity;

/**
 * The bottom navigation's shared state: the selected tab (1 home, 2 shop, 3 offers and card,
 * 4 basket, 5 more), the last shop screen shown, a pending route waiting to be opened, and the
 * flags the navigation screens set.
 */
public final class NavigationState {

    private static final NavigationState INSTANCE = new NavigationState();

    /** The selected bottom navigation tab, 0 until a screen sets one. */
    public static int selectedTab;
    /** Class name of the last shop screen shown, or null. */
    public static String currentScreen;
    /** A route waiting to be opened; screens set it back to null once it is handled. */
    public static String pendingRoute;

    public static boolean shopTabActive;
    public static boolean shopOpenedFromNav;
    public static boolean isBackNavigation;
    public static boolean bottomNavTriggered;
    public static boolean routeInProgress;
    public static boolean basketFlowFlag;
    public static boolean pendingFlag;

    /** The more-menu screen while it is open; it clears the reference in onDestroy. */
    public Activity activity;

    private NavigationState() {
    }

    public static NavigationState getInstance() {
        return INSTANCE;
    }

    public static void setSelectedTab(int tab) {
        selectedTab = tab;
    }

    /** Class name of the last shop screen shown, or null if none was recorded. */
    public static String getLastScreen() {
        return currentScreen;
    }

    /** Forgets the selected tab, the last screen, the pending route and the flags. */
    public void clear() {
        selectedTab = 0;
        currentScreen = null;
        pendingRoute = null;
        shopTabActive = false;
        shopOpenedFromNav = false;
        isBackNavigation = false;
        bottomNavTriggered = false;
        routeInProgress = false;
        basketFlowFlag = false;
        pendingFlag = false;
        activity = null;
    }
}
