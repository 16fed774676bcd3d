/*
 * Declares one no-argument callback, onActionRequested, for signalling that an action was
 * requested.
 */
package com.calberel.android.application.offers.fragment;

public interface FragmentCallback {

    void onActionRequested();
}
