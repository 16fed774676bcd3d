package app.home2;

import android.app.Application;

import androidx.annotation.NonNull;

import com.nornenix.flagship.android.app.ui.home.viewmodel.redesign.ContentContainerViewModel;

/**
 * Only passes the application to ContentContainerViewModel and adds no state.
 */
public final class HomeContainerViewModel extends ContentContainerViewModel {

    public HomeContainerViewModel(@NonNull Application application) {
        super(application);
    }
}
