/*
 * Base for view models that publish a loading state in an ObservableInt holding one of the ON_*
 * constants or DEFAULT_STATE, and that receive results from the default EventBus. Subclasses set
 * mLoadingState. Views subscribe through addOnStatePropertyChangeListener with an
 * OnStatePropertyChangeListener, which unwraps the int and calls onStateChanged. onRegister
 * subscribes this object to the bus, and both onStop and onUnRegister unsubscribe it. The other
 * lifecycle hooks are empty so subclasses can override only what they need.
 */
package com.calberel.android.application.offers.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.appstate.NetworkHelper;

import config.ConfigConstants2;

import com.android.volley.toolbox.LogAndTrack;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusException;

public abstract class BaseViewModel extends BaseObservable {

    public static final int ON_LOADING = 10;
    public static final int ON_SUCCESS = 11;
    public static final int ON_ERROR = 12;
    public static final int ON_TRY_AGAIN = 13;
    public static final int DEFAULT_STATE = -1;

    /**
     * Starts at 0, which matches none of the state constants, until a subclass sets it.
     */
    protected final ObservableInt mLoadingState = new ObservableInt();
    private boolean isShowViewLoadOffers = false;

    public void addOnStatePropertyChangeListener(OnStatePropertyChangeListener listener) {
        mLoadingState.addOnPropertyChangedCallback(listener);
    }

    public void removeOnStatePropertyChangeListener(OnStatePropertyChangeListener listener) {
        mLoadingState.removeOnPropertyChangedCallback(listener);
    }


    public int getLoadingState() {
        return mLoadingState.get();
    }

    public boolean isShowViewLoadOffers() {
        return isShowViewLoadOffers;
    }

    public void onClean() {
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public void onPause() {
    }

    public void onRegister() {
        // Registering an object that is already registered makes EventBus throw EventBusException.
        // Here it is logged instead of propagated, so repeated onRegister calls do not crash.
        try {
            int eventBusFlag = ConfigConstants2.eventBusFlag;
            EventBus.getDefault().register(this);
        } catch (EventBusException eventBusException) {
            boolean debug = NetworkHelper.debug;
            LogAndTrack.logError(eventBusException, "BaseViewModel");
        }
    }

    public void onResume() {
    }

    public void onStart() {
    }

    public void onStop() {
        int eventBusFlag = ConfigConstants2.eventBusFlag;
        EventBus.getDefault().unregister(this);
    }

    public void onUnRegister() {
        int eventBusFlag = ConfigConstants2.eventBusFlag;
        EventBus.getDefault().unregister(this);
    }

    public void setShowViewLoadOffers(boolean showViewLoadOffers) {
        isShowViewLoadOffers = showViewLoadOffers;
    }

    /**
     * Must only be attached to an ObservableField<T>, because the callback casts its source to one
     * and passes the field's current value to onPropertyChanged(T).
     */
    public static abstract class OnPropertyChangeListener<T> extends Observable.OnPropertyChangedCallback
    {

        public abstract void onPropertyChanged(T value);

        @Override
        public void onPropertyChanged(Observable observable, int i) {
            ObservableField<T> observableField = (ObservableField<T>) observable;
            onPropertyChanged(observableField.get());
        }

    }

    /**
     * Must be attached to an ObservableInt such as mLoadingState. The field id argument is
     * ignored, and the current int is passed to onStateChanged.
     */
    public static abstract class OnStatePropertyChangeListener extends Observable.OnPropertyChangedCallback {
        public abstract void onStateChanged(int state);


        @Override
        public void onPropertyChanged(Observable observable, int i) {

            ObservableInt observableInt = (ObservableInt) observable;
            int state = observableInt.get();

            onStateChanged(state);

        }
    }
}
