/*
 * Shows the forgotten-password screen: a toolbar with an up button and a title, plus a fragment
 * area first filled with a ForgotPasswordFragment. The activity builds a ForgetPasswordCallback
 * around itself and hands it to that fragment. The callback later reads this activity's public
 * fragment and title fields, so onCreate sets both before the fragment is committed. A home icon
 * leaves the flow by navigating to a configured route.
 */
package com.nornenix.flagship.android.app.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.font.TypefaceCache;
import app.login.ForgotPasswordFragment;

import com.nornenix.flagship.android.login.R;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;

public class ForgetPasswordActivity extends AppCompatActivity {

    public ForgotPasswordFragment forgetPasswordFragment;
    public TextView titleView;
    public ForgetPasswordCallback gigyaCallback;
    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forget_password_layout);
        gigyaCallback = new ForgetPasswordCallback(this);
        forgetPasswordFragment = new ForgotPasswordFragment(gigyaCallback);

        toolbar = findViewById(com.calberel.android.framework.ui.R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        titleView = findViewById(R.id.title);
        String headerFont = getString(com.calberel.android.framework.ui.R.string.headerFontPath);
        // The header font is applied only when the font path resource is not empty, and only to
        // TextView children placed directly inside the toolbar.
        if (!TextUtils.isEmpty(headerFont)) {
            for (int k = 0; k < toolbar.getChildCount(); k++) {
                View v = toolbar.getChildAt(k);
                if (v instanceof TextView) {
                    ((TextView) v).setTypeface(TypefaceCache.loadTypeface(this, headerFont));
                }
            }
        }

        titleView.setText("Forgotten your password");
        findViewById(R.id.shop_home_icon).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Context ctx = ForgetPasswordActivity.this;
                // Records the tap as a stored boolean before navigating away.
                AppPreferences.putBooleanValue(ctx, "IS_HOME_ICON_TAPPED", true);
                Intent shopIntent = new Intent();
                // CLEAR_TOP asks that activities above the target be closed if the target is
                // already in the task.
                shopIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                LaunchIntentManager.navigateToRoute(ctx, ctx.getString(R.string.route_go), shopIntent);
            }
        });

        replaceFragment(forgetPasswordFragment);
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        // Returns false even after handling the up button.
        return false;
    }

    /**
     * Uses commit, so it must run before the activity's state is saved, as it does when called
     * from onCreate.
     */
    private void replaceFragment(ForgotPasswordFragment fragment) {
        androidx.fragment.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }
}
