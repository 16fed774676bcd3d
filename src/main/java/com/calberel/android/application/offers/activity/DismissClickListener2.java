package com.calberel.android.application.offers.activity;

import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.viewmodel.BaseViewModel;

/**
 * Base of the advantage-card screens that build their view model themselves, after their layout
 * is set: holds the view model and the toolbar, and forwards the lifecycle to the view model
 * once one is set.
 */
public abstract class DismissClickListener2 extends AppCompatActivity {
    public BaseViewModel viewModel;
    public Toolbar toolbar;

    /**
     * Makes the layout's toolbar the action bar, with the Up button shown.
     */
    public void initToolbar() {
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (this.toolbar == null) {
            return;
        }
        setSupportActionBar(this.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.viewModel != null) {
            this.viewModel.onStart();
            // Its answers (device registration, login, logout) come on the event bus while the
            // screen is started; onStop unregisters it.
            this.viewModel.onRegister();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.viewModel != null) {
            this.viewModel.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.viewModel != null) {
            this.viewModel.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.viewModel != null) {
            this.viewModel.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.viewModel != null) {
            this.viewModel.onDestroy();
        }
    }
}
