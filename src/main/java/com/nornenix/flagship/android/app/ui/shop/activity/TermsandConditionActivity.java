/*
 * Terms screen that reports whether the user accepted: tapping tvAccept finishes with result true,
 * while back and the home item finish with false, each through finishWithResult with result code
 * 1.
 */
package com.nornenix.flagship.android.app.ui.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.CookieActivity;
import com.nornenix.flagship.android.app.ui.shop.R;

public class TermsandConditionActivity extends CookieActivity implements View.OnClickListener {
    public TextView acceptButton;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_terms_and_condition);
        this.setTitle(this.getString(R.string.customer_rating_reviews));
        this.acceptButton = this.findViewById(R.id.tvAccept);
        this.acceptButton.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        this.finishWithResult(false);
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch(id) {
            case android.R.id.home:
                // No break follows, so control runs into the default case and super is still
                // called after finishing.
                this.finishWithResult(false);
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == this.acceptButton) {
            this.finishWithResult(true);
        }

    }

    /**
     * Puts the boolean under the result key, sets result code 1 and finishes; the caller reads the
     * flag from the returned intent.
     */
    public final void finishWithResult(boolean result) {
        Intent intent = new Intent();
        intent.putExtra("result", result);
        setResult(1, intent);
        this.finish();
    }
}
