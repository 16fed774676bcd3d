/*
 * Shows a thank-you screen whose continue link finishes the hosting activity, closing it and
 * leaving whatever screen lies beneath.
 */
package app.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornenix.flagship.android.login.R;
import com.calberel.android.framework.ui.ActionBarFragment;

public class ThankYouFragment extends ActionBarFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so no parent layout params apply to the root; the view is
        // returned for the fragment to attach.
        View contentView = View.inflate(getContext(), R.layout.thank_you_layout,null);
        TextView continueLogin = contentView.findViewById(R.id.continue_login);
        continueLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        return contentView;
    }
}
