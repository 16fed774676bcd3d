/*
 * Base activity that installs a Toolbar as the action bar with an up button and applies a font to
 * its text. It also locks newly created screens to portrait and routes the hardware menu key to
 * the overflow menu. setupToolbar needs a layout containing R.id.toolbar to be set first.
 */
package app.ui.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.calberel.android.framework.ui.helper.OverflowMenuHelper;
import com.calberel.mobile.android.cui.R;

import app.database2.AppContextHolder;
import app.font.TypefaceCache;

public abstract class BaseToolbarActivity extends AppCompatActivity {

    /**
     * This field is null until setupToolbar runs; onKeyDown passes it on as it stands.
     */
    public Toolbar toolbar;

    public void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//back button
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        String fontName = getString(R.string.font_boots_sharp_bold);
        if (!TextUtils.isEmpty(fontName)) {
            // Only direct TextView children receive the typeface, and an empty font name skips the
            // loop.
            for (int i = 0, size = toolbar.getChildCount(); i < size; i++) {
                View v = toolbar.getChildAt(i);

                if (v != null && v instanceof TextView) {
                    TextView tv = (TextView) v;
                    CharSequence toolbarTitle = tv.getText();
                    tv.setTypeface(TypefaceCache.loadTypeface(this, fontName));

                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // When a restart is pending the activity finishes at once. super.onCreate must still be
        // called or Android throws, and passing null drops any saved state.
        if (AppContextHolder.restartRequired) {
            finish();
            super.onCreate(null);
        } else {
            super.onCreate(savedInstanceState);
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//default portrait

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is consumed here, and because this method is final, subclasses cannot
        // change that.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            OverflowMenuHelper.showOverflowMenuDelayed(toolbar);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // After finishing, the item still goes to the superclass, and its result is returned.
            case android.R.id.home://back button
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);

    }
}
