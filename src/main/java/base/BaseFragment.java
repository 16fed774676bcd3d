package base;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import checkout.binding.ToolbarBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A checkout form's view fragment: it holds the view binding that its onCreateView builds, and
 * wires its widgets to its presenter in onBindPresenter.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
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

    /** Wires the widgets to the presenter, once the presenter has set up its inputs. */
    public abstract void onBindPresenter(@NonNull BasePresenter presenter);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Back goes one step back in the activity; close ends the checkout screen. */
    public final void bindToolbar(@NonNull BasePresenter presenter, @NonNull ToolbarBinding toolbar) {
        toolbar.backButton.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        toolbar.closeButton.setOnClickListener(v -> requireActivity().finish());
    }

    /** The pay button submits the presenter's payment. */
    public final void bindPayButton(@NonNull BasePresenter presenter, @NonNull Button payButton) {
        payButton.setOnClickListener(v -> presenter.submitPayment());
    }

    /** Shows the text as the input layout's label. */
    public static void setLabelText(@NonNull TextInputLayout layout, @Nullable String text) {
        layout.setHint(text);
    }
}
