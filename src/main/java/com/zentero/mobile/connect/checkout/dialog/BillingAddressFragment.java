/*
 * Builds its form in code: one single-line EditText per entry of HINTS, prefilled from the
 * parcelable address in the arguments, followed by a Save button, all inside a white ScrollView.
 * The fields array is filled while the view is created, and save and text then read it by index.
 */
package com.zentero.mobile.connect.checkout.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zentero.mobile.connect.payment.BillingAddress;

/**
 * The billing address screen of the card form. It shows the address given in its arguments
 * (BILLING_ADDRESS_KEY) for editing; Save returns the new address to the parent fragment manager
 * under this class's name, with the same key, and closes the screen.
 */
public final class BillingAddressFragment extends Fragment {
    public static final String BILLING_ADDRESS_KEY = "BILLING_ADDRESS_KEY";
    private static final String[] HINTS = {"Street", "Street (line 2)", "City", "County or state", "Post code", "Country"};

    /**
     * Indexed the same way as HINTS; it is empty until onCreateView runs, so save must not run
     * before the view exists.
     */
    private final EditText[] fields = new EditText[HINTS.length];

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout form = new LinearLayout(requireContext());
        form.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels; for example, a density of 2.0 gives 32 px on each side.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        form.setPadding(padding, padding, padding, padding);
        BillingAddress address = getArguments() == null ? null : getArguments().getParcelable(BILLING_ADDRESS_KEY);
        // Without an address, the array holds only nulls, so every field starts empty and shows
        // its hint. With an address, the order must match HINTS.
        String[] values = address == null ? new String[HINTS.length]
                : new String[]{address.street1, address.street2, address.city, address.state, address.postCode, address.country};
        for (int i = 0; i < HINTS.length; i++) {
            EditText field = new EditText(requireContext());
            field.setHint(HINTS[i]);
            field.setSingleLine(true);
            field.setText(values[i]);
            fields[i] = field;
            form.addView(field, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        Button save = new Button(requireContext());
        save.setText("Save");
        save.setOnClickListener(v -> save());
        form.addView(save, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ScrollView root = new ScrollView(requireContext());
        root.setBackgroundColor(Color.WHITE);
        // A clickable root takes the touches on its blank areas.
        root.setClickable(true);
        root.addView(form);
        return root;
    }

    private void save() {
        BillingAddress address = new BillingAddress(text(5), text(3), text(2), text(4), text(0), text(1));
        Bundle result = new Bundle();
        result.putParcelable(BILLING_ADDRESS_KEY, address);
        // A result listener must register under this class's name to receive the address.
        getParentFragmentManager().setFragmentResult(BillingAddressFragment.class.getName(), result);
        getParentFragmentManager().popBackStack();
    }

    /** The trimmed text of field i, or null when it is empty. */
    @Nullable
    private String text(int i) {
        // Text that is only whitespace trims to "" and becomes null.
        String value = fields[i].getText().toString().trim();
        return TextUtils.isEmpty(value) ? null : value;
    }
}
