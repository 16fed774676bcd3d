package base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * A fragment that keeps the view binding its onCreateView builds, from then until onDestroyView.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {
    /** Built by onCreateView; null before it and after onDestroyView. */
    @Nullable
    public VB binding;

    /** The binding; throws IllegalStateException outside onCreateView..onDestroyView. */
    @NonNull
    public final VB getBinding() {
        if (binding == null) {
            throw new IllegalStateException("binding of " + this + " used outside its view's life");
        }
        return binding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
