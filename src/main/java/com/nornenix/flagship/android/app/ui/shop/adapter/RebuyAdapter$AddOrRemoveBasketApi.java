/*
 * Names the five basket and favourite operations: add, update or remove basket, and add or remove
 * favourite.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

enum RebuyAdapter$AddOrRemoveBasketApi {
    ADD_BASKET,
    UPDATE_BASKET,
    REMOVE_BASKET,
    ADD_FAVOURITE,
    REMOVE_FAVOURITE
}
