/*
 * Click listener for one link. An empty or null URL does nothing, and a mailto link opens through
 * a VIEW intent. Any other URL goes to WebLinkHelper: openUrl when it is external, or openWebPage
 * with the label otherwise.
 */
package com.calberel.android.cui.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.appstate.NetworkHelper;

public final class HtmlLinkClickListener implements View.OnClickListener
{
  public final Context context;
  public final boolean enabled;
  public final boolean isExternal;
  public final String label;
  public final String omnitureTag;
  public final String url;

  public HtmlLinkClickListener(Context context, boolean isExternal, String url, String label)
  {
    // enabled is always true and omnitureTag is always empty here, so every click is handled and
    // no tag is passed on.
    this.enabled = true;
    this.url = url;
    this.isExternal = isExternal;
    this.context = context;
    this.omnitureTag = "";
    this.label = label;
  }

  @Override
  public void onClick(View view)
  {
    if (this.enabled)
    {
      String url = this.url;
      if (!TextUtils.isEmpty(url))
      {
        if (url.startsWith("mailto")) {
          // This branch uses the clicked view's context, while the web branches use the context
          // from construction. A null context skips the launch but still returns.
          Context context = view.getContext();
          try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            if (context != null) {
              intent.putExtra("com.android.browser.application_id", context.getPackageName());
              context.startActivity(intent);
            }
            return;
          } catch (Throwable throwable) {
            NetworkHelper.logError("HtmlUtility", throwable);
          }
        }
        else
        {
          if (this.isExternal)
          {
            WebLinkHelper.openUrl(this.context, url, this.omnitureTag);
          }
          else
            WebLinkHelper.openWebPage(this.context, url, this.label, this.omnitureTag);

        }
      }
    }
  }
}
