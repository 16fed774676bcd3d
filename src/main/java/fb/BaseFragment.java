package fb;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * A fragment whose host of type H is its parent fragment, or else its activity.
 */
public class BaseFragment<H extends BaseHost<?>> extends Fragment {

    /**
     * The parent fragment when it is a host, else the activity when it is one; throws
     * IllegalStateException when neither hosts this fragment.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public final H requireCallbackHost() {
        Fragment parent = getParentFragment();
        if (parent instanceof BaseHost) {
            return (H) parent;
        }
        Object activity = getActivity();
        if (activity instanceof BaseHost) {
            return (H) activity;
        }
        throw new IllegalStateException("Fragment " + this + " has no callback host");
    }
}
