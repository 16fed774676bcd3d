/*
 * Holds a ConfirmationViewModel for data binding and supplies a click listener that passes taps to
 * the hosting Context when it implements FragmentCallback. Setting the confirmation model raises a
 * property change with binding field id 7, so bound views observing that id read the new value.
 */
package com.calberel.android.application.offers.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.calberel.android.application.offers.fragment.FragmentCallback;

public class AddedCardViewModel extends BaseObservable {
    private ConfirmationViewModel confirmationViewModel;

    @Bindable
    public ConfirmationViewModel getConfirmationViewModel() {
        return confirmationViewModel;
    }

    /**
     * Builds a new listener on each call.
     */
    public View.OnClickListener loadedOfferClick() {
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View view) {
                Context context = view.getContext();
                // A tap whose view Context is anything other than a FragmentCallback is ignored.
                if (context instanceof FragmentCallback) {
                    ((FragmentCallback) context).onActionRequested();
                }
            }

        };
        return listener;
    }

    public void setConfirmationViewModel(ConfirmationViewModel confirmationViewModel) {
        this.confirmationViewModel = confirmationViewModel;
        notifyPropertyChanged(7);
    }


}
