/*
 * Base activity that wraps each screen's layout in a shared frame holding a Toolbar and installs
 * it as the support action bar. It hides the toolbar for AppStart and applies the font named by a
 * string resource to the toolbar's text children. It also tracks the resumed instance in a static
 * field and finishes at once during creation while a global flag is set. The menu key opens the
 * toolbar's overflow menu, and one options item finishes the activity.
 */
package com.calberel.android.framework.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.database2.AppContextHolder;
import com.nornenix.flagship.android.app.ui.AppStart;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.framework.ui.helper.OverflowMenuHelper;
import app.font.TypefaceCache;

public abstract class BaseActivity extends AppCompatActivity {
   /**
    * Set on every resume and cleared when that activity is destroyed, so it can still refer to a
    * finishing activity.
    */
   public static BaseActivity current;
   /**
    * Assigned by setupToolbar or setContentView(int); announceTitle, applyFont and the menu key
    * path need one of these to have run first.
    */
   public Toolbar toolbar;

   public final void announceTitle(final String title, final String subTitle) {
      // Posting and then waiting for the next global layout makes the search run once the
      // toolbar's title views exist. The listener removes itself, so it fires only once.
      toolbar.post(new Runnable() {
         @Override
         public void run() {
            toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
               @Override
               public void onGlobalLayout() {
                  toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                  for (int i = 0; i < toolbar.getChildCount(); i++) {
                     View child = toolbar.getChildAt(i);
                     if (child instanceof TextView) {
                        TextView textView = (TextView) child;
                        // The TextView whose text equals title gets the combined description and
                        // takes focus; for example, "Orders" and "3 items" give "Orders 3 items".
                        // Other TextViews lose their description.
                        if (title.equals(textView.getText().toString())) {
                           String contDescOfTitle = title + " " + subTitle;
                           textView
                              .setContentDescription(contDescOfTitle);
                           textView.setFocusable(true);
                           textView.setFocusableInTouchMode(true);
                           textView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        } else {
                           child.setContentDescription(null);
                        }
                     }
                  }

                  // The toolbar itself is made unfocusable so that focus stays on the title view.
                  toolbar.setFocusable(false);
                  toolbar.setFocusableInTouchMode(false);
               }
            });
         }
      });
   }

   public void applyFont(String fontName) {
      // Only direct TextView children are covered; views nested inside other children keep their
      // typeface.
      for (int i = 0; i < this.toolbar.getChildCount(); i++) {
         View child = this.toolbar.getChildAt(i);
         if (child != null && child instanceof TextView) {
            TextView childTV = (TextView) (this.toolbar.getChildAt(i));
            childTV.setTypeface(TypefaceCache.loadTypeface(this, fontName));
         }
      }

   }

   public void setupToolbar() {
      // Calls super.setContentView directly, bypassing the override below, and inflates no screen
      // layout into the frame.
      super.setContentView((ViewGroup)this.getLayoutInflater().inflate(R.layout.home_base_activity, (ViewGroup)null));
      this.toolbar = (Toolbar)this.findViewById(R.id.toolbar);
      this.setSupportActionBar(this.toolbar);
      this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
      this.getSupportActionBar().setDisplayShowHomeEnabled(false);
      if (this.shouldShowToolbar()) {
         this.toolbar.setVisibility(View.VISIBLE);
      } else {
         this.toolbar.setVisibility(View.GONE);
      }

      String fontName = this.getString(R.string.font_boots_sharp_bold);
      if (!TextUtils.isEmpty(fontName)) {
         this.applyFont(fontName);
      }

   }

   public Activity asActivity() {
      return this;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      if (AppContextHolder.finishOnCreate) {
         this.finish();
         // super.onCreate must still run, or the platform throws. Passing null drops saved state,
         // so nothing is restored into a finishing activity.
         super.onCreate(null);
         return;
      }
      super.onCreate(savedInstanceState);
   }

   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      if (keyCode == KeyEvent.KEYCODE_MENU) {
         OverflowMenuHelper.showOverflowMenuDelayed(toolbar);
         // Consumes the menu key so the framework opens no menu of its own.
         return true;
      } else {
         return super.onKeyDown(keyCode, event);
      }
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Finishes for this one id, yet still hands the item to super, whose result is returned.
      if (item.getItemId() == 16908332) {
         this.finish();
      }

      return super.onOptionsItemSelected(item);
   }

   @Override
   public void onResume() {
      super.onResume();
      current = this;
   }

   @Override
   protected void onDestroy() {
      // Cleared only when it still points at this instance: if A and then B resume and A is
      // destroyed, current stays B.
      if (current == this) {
         current = null;
      }
      super.onDestroy();
   }

   @Override
   public void setContentView(int layoutResID) {
      ViewGroup root = (ViewGroup) this.getLayoutInflater().inflate(R.layout.base_activity, (ViewGroup)null);
      // attachToRoot true adds the screen layout as a child of the shared frame before the frame
      // becomes the content.
      LayoutInflater.from(this).inflate(layoutResID, root, true);
      super.setContentView(root);
      this.toolbar = (Toolbar)this.findViewById(R.id.toolbar);
      this.setSupportActionBar(this.toolbar);
      this.getSupportActionBar().setDisplayShowHomeEnabled(true);
      if (getSupportActionBar() != null) {
         Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back_blue_new);
         getSupportActionBar().setDisplayHomeAsUpEnabled(true);
         getSupportActionBar().setHomeAsUpIndicator(upArrow);
      }

      if (this.shouldShowToolbar()) {
         this.toolbar.setVisibility(View.VISIBLE);
      } else {
         this.toolbar.setVisibility(View.GONE);
      }

      String boldFont = this.getString(R.string.font_boots_sharp_bold);
      if (!TextUtils.isEmpty(boldFont)) {
         this.applyFont(boldFont);
      }
   }

   public boolean shouldShowToolbar() {
      return !(this instanceof AppStart);
   }
}
