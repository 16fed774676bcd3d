/*
 * A bottom-sheet dialog fragment with a progress overlay that other code, such as a clickable
 * span, switches on through showProgress; the overlay is hidden again whenever the fragment
 * pauses.
 */
package app.login;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ProgressBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_STATE = 0;
    public ConstraintLayout contentLayout;
    public ConstraintLayout progressOverlay;
    public RelativeLayout footerLayout;
    public RelativeLayout topLayout;
    public final void hideProgress() {
        progressOverlay.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        hideProgress();
    }

    public final void showProgress(){
        // Made clickable and brought to the front, the overlay sits above the sheet's other views
        // and takes their touches while it is shown.
        progressOverlay.setVisibility(View.VISIBLE);
        progressOverlay.setClickable(true);
        progressOverlay.bringToFront();
    }
}
