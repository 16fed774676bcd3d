/*
 * Shows a full-width tooltip popup just below the middle of an anchor view and closes it on tap.
 * The constructor picks and inflates one of two layouts depending on the buy-again flag.
 * showTooltip then configures the shared PopupWindow, fills in the buy-again text and close button
 * when that flag is set, measures the content and places it. dismissTooltip and isTooltipShowing
 * read the same popup, so they only act or report true after showTooltip has displayed it.
 */
package com.nornenix.flagship.android.app.ui.shop.widget;

import t0.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.belritra.datacapture.core.internal.sdk.extensions.Analytics;
import com.calberel.android.framework.font.FontTextView;

public final class ShopTooltip {
    public final Context context;
    public final PopupWindow popupWindow;
    public final View contentView;
    /**
     * Fixed in the constructor. It selects the inflated layout, and in showTooltip it selects the
     * vertical offset and whether the close button is wired.
     */
    public boolean buyAgain = false;

    public ShopTooltip(Context context, boolean isBuyAgain) {
        this.context = context;
        this.buyAgain = isBuyAgain;
        this.popupWindow = new PopupWindow(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (isBuyAgain){
            // Inflated with a null parent, so the root's own layout params are not applied; size
            // and placement come from showTooltip instead.
            contentView = inflater.inflate(R.layout.tooltip_layout_buy_again, null);
        }else{
            contentView = inflater.inflate(R.layout.tooltip_layout, null);
        }
    }

    public void dismissTooltip() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isTooltipShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void showTooltip(final View anchorView) {
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setContentView(contentView);
        int extraHeight;
        if (buyAgain){
            // extraHeight is 6 dp in pixels for the buy-again layout and 15 dp otherwise. At
            // density 2.0 that is 12 px versus 30 px.
            extraHeight = Math.round(6 * context.getResources().getDisplayMetrics().density);
            FontTextView tooltipText = contentView.findViewById(R.id.tooltip_text);
            tooltipText.setText(context.getString(R.string.rebuy_tooltip_message));
            ImageView iv_close = contentView.findViewById(R.id.iv_close);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissTooltip();
                    Activity activity = (Activity) context;
                    // Closing the buy-again tooltip also records two events, one through the
                    // tracker and one through analytics, both keyed by the close-tooltip string
                    // resource. The cast requires the context to be an Activity.
                    AnalyticsTracker.trackEvent(activity, "nativepagenameA1B@C~userstateA1B@C~featureA1B@C~action" , "accountlandingA1B@C~loggedinA1B@C~buyagainA1B@C~" +context.getString(R.string.omnitureBootsapp_CloseToolTip),null);
                    Analytics.logFirebaseEvent(activity,context.getString(R.string.omnitureBootsapp_CloseToolTip),Analytics.buildUserStateBundle("accountlanding","loggedin","feature","buyagain","action",context.getString(R.string.omnitureBootsapp_CloseToolTip)));
                }
            });
        }else{
            extraHeight = Math.round(15 * context.getResources().getDisplayMetrics().density);
        }
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        Rect anchorRect = new Rect(location[0], location[1], location[0] + anchorView.getWidth(), location[1] + anchorView.getHeight());
        // The content has no size before it is shown, so it is measured here only to get a width
        // to centre on.
        contentView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int contentWidth = contentView.getMeasuredWidth();
        // The popup's top sits at the anchor's vertical centre plus extraHeight. An anchor from
        // y=400 to y=500 with 30 px extra gives 500 - 50 + 30 = 480.
        int yOffset = anchorRect.bottom - anchorRect.height() / 2 + extraHeight;
        // The left edge is the anchor's centre minus half the content width. For example, centre
        // 540 and width 300 give 390.
        int xOffset = anchorRect.centerX() - (contentWidth / 2);

        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, xOffset, yOffset);
        // Any tap on the content closes the tooltip. The listener is set again on every
        // showTooltip call.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissTooltip();
            }
        });
    }
}
