/*
 * Base for activities that own a view model of type T. Subclasses supply it through
 * createViewModel, and each lifecycle callback is forwarded to it; the forwarding follows the
 * superclass call everywhere except onStart. The model is created in onCreate, and onStart creates
 * it again only if the field is still null. setupToolbar installs a toolbar as the action bar with
 * up navigation and gives its text children a cached typeface. Selecting the item whose id is
 * 16908332 finishes the activity.
 */
package com.calberel.android.application.offers.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.font.TypefaceCache;
import com.calberel.android.application.offers.R;
import com.calberel.android.application.offers.viewmodel.BaseViewModel;

public abstract class BaseViewModelActivity<T extends BaseViewModel> extends AppCompatActivity {
    public Toolbar toolbar;
    public T viewModel;

    public abstract T createViewModel();

    public final void setupToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        String fontName = getString(R.string.font_boots_sharp_bold);
        // The typeface is applied only when the font resource is non-empty. Only direct children
        // of the toolbar that are TextViews are restyled; nested ones are not.
        if (!TextUtils.isEmpty(fontName)) {
            ViewGroup parent = this.toolbar;
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (child != null && (child instanceof TextView)) {
                    TextView textView = (TextView) child;
                    textView.setTypeface(TypefaceCache.loadTypeface(this, fontName));
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it is in place when the window and views are
        // built.
        setTheme(com.calberel.mobile.android.bootscommon.R.style.WagHomeTheme);
        super.onCreate(savedInstanceState);
        this.viewModel = createViewModel();
        this.viewModel.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.viewModel.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.viewModel.onPause();
        // Passing 0 for both animations suppresses the transition animation as the activity leaves
        // the foreground.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.viewModel.onResume();
    }

    @Override
    public void onStart() {
        if (this.viewModel == null) {
            this.viewModel = createViewModel();
        }
        super.onStart();
        this.viewModel.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.viewModel.onStop();
    }
}
