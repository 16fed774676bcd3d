package app.home2;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calberel.android.application.model.AppPreferences;
import com.nornenix.flagship.android.app.ui.home.viewmodel.redesign.ContentContainerViewModel;

/**
 * Passes the application to ContentContainerViewModel and adds no state of its own; refresh marks
 * the home content for reloading in the app preferences.
 */
public final class HomeContainerViewModel extends ContentContainerViewModel {

    public HomeContainerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sets refresh_app_home, which HomeRefreshViewModel.shouldRefreshHome reads, so the home
     * sections reload their content when next shown.
     */
    public final void refresh() {
        AppPreferences.putBooleanValue(getApplication().getApplicationContext(), "refresh_app_home", true);
    }
}
