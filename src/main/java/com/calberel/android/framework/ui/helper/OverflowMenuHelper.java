/*
 * Opens a toolbar's overflow menu 100 ms later, unless the toolbar is null, cannot show that menu,
 * or already shows it.
 */
package com.calberel.android.framework.ui.helper;

import android.os.Handler;

import androidx.appcompat.widget.Toolbar;

public final class OverflowMenuHelper
{
  public static void showOverflowMenuDelayed(final Toolbar toolbar)
  {
    if (toolbar != null && toolbar.canShowOverflowMenu() && !toolbar.isOverflowMenuShowing())
      new Handler().postDelayed(new Runnable()
      {
        @Override
        public final void run()
        {
          toolbar.showOverflowMenu();
        }
      }
      , 100L);
  }
}
