package com.calberel.android.application.offers.fragment;

import com.calberel.android.application.offers.activity.BaseViewModelActivity;
import com.calberel.android.application.offers.viewmodel.BaseViewModel;
import com.calberel.android.framework.ui.ActionBarFragment;

/**
 * Fragments that share the hosting activity's view model.
 */
public abstract class BaseOffersFragment<T extends BaseViewModel> extends ActionBarFragment {
    public T viewModel;

    public final T getViewModel() {
        // Cached after the first successful lookup. Returns null, and retries on the next call,
        // while the host isn't a BaseViewModelActivity. T must match the activity's view model
        // type.
        if (this.viewModel == null && this.getActivity() instanceof BaseViewModelActivity) {
            BaseViewModelActivity activity = (BaseViewModelActivity) getActivity();
            this.viewModel = (T) activity.viewModel;
        }
        return this.viewModel;
    }

    /**
     * Clears the pull-to-refresh offset that a fragment keeps for its layout; a fragment that keeps
     * none has nothing to reset.
     */
    public void resetRefreshProgressHeight() {
    }
}
