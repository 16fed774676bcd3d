/*
 * A fragment that registers its do-nothing back callback again on every resume, tied to its own
 * lifecycle, and forwards popBackStack requests to its host.
 */
package app.backpress;

import androidx.annotation.NonNull;

import fb.BaseFragment;

public class BackPressFragment
        extends BaseFragment<BackPressHost>
        implements BackPressListener {

    @NonNull
    public final BackPressCallback backPressCallback
            = new BackPressCallback();

    @Override
    public final void onResume() {

        super.onResume();

        // Removing first keeps repeated resumes from adding the same callback to the dispatcher
        // more than once.
        backPressCallback.remove();
        requireActivity()
                .getOnBackPressedDispatcher()
                .addCallback(this, backPressCallback);

    }

    @Override
    public final void popBackStack() {
        requireCallbackHost().onPopBackStack(this);
    }

}
