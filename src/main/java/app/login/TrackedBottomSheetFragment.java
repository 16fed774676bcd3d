/*
 * Base bottom sheet that logs Firebase events tagged with a page name and a fixed "guest" user
 * state. On each resume it installs BackKeyListener on its dialog, so the back key does not close
 * the sheet.
 */
package app.login;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class TrackedBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Always 0; BackKeyListener reads it.
     */
    public static final int STATIC_INIT;

    static {
        STATIC_INIT = 0;
    }

    public final void trackScreen(String str, String str2) {
        com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(getActivity(), str,
                com.belritra.datacapture.core.internal.sdk.extensions.Analytics.buildDualBundle("nativepagename", str2, "userstate", "guest"));
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().setOnKeyListener(new BackKeyListener());
    }
}
