/*
 * Fixed set of constants naming app events and screens, plus an unknown-place and a default
 * fallback.
 */
package com.nornenix.flagship.android.app.ui.shop.constants;

public enum LiteWightCallFromEnum {

    BASKET_MENU_CLICK,
    HOME_LOAD,
    BACKGROUND_TO_FOREGROUND,
    LOGIN_SUCCESS,
    CONTINUE_SHOPPING,
    ADAPTIVE_BASKET_PAGE_CALLBACK,
    OTHER_UNKNOWN_PLACES,
    DEFAULT
}
