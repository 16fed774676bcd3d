package app.home.navigation;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

/**
 * The offline alert's try-again button: opens the shop again through the navigator from the stored
 * activity. This listener does not dismiss the dialog itself.
 */
public final class PositionClickListener implements DialogInterface.OnClickListener {
    public final HomeNavigator navigator;
    public final FragmentActivity activity;

    public PositionClickListener(HomeNavigator navigator, FragmentActivity activity) {
        this.navigator = navigator;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.navigator.openShop(this.activity);
    }
}
