/*
 * Bottom sheet shown for an abandoned basket, with three actions: view basket, keep shopping and
 * close. setupDialog must run first. It inflates the layout, binds the buttons, registers this
 * fragment as their click listener and stores the dialog that onClick dismisses. It also ends or
 * starts a performance timer, records page analytics and saves the time the sheet was shown. Each
 * click dismisses the sheet before doing anything else, so the sheet closes even when the
 * follow-up work returns early.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.toolbox.LogAndTrack;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.framework.font.FontTextView;

import app.appstate.NetworkHelper;
import app.basket.BasketClickStore;
import app.holding.HoldingPageUtils;
import app.login.TrackedBottomSheetFragment;

public class AbandonedBasketDialogFragment extends TrackedBottomSheetFragment implements View.OnClickListener {
    public static final int STATE_NONE = 0;
    /**
     * Set only when the sheet's parent carries a BottomSheetBehavior; otherwise it stays null.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public BottomSheetDialog bottomSheetDialog;
    public View contentView;
    public FontTextView keepShoppingButton;
    public ImageView closeButton;
    public FontTextView viewBasketButton;

    @Override
    public void onClick(View view) {
        // View basket: after dismissing, the click time is stored through BasketClickStore. With
        // no attached activity there is nothing to store against, so it stops there.
        if (view.getId() == R.id.btn_view_basket) {
            this.bottomSheetDialog.dismiss();
            if (getActivity() == null) {
                return;
            }
            BasketClickStore.saveBasketClick(getActivity(), System.currentTimeMillis());
        } else if (view.getId() == R.id.btn_keep_shopping) {
            this.bottomSheetDialog.dismiss();
            FragmentActivity activity = getActivity();
            // Looks for a holding page registered under the key SHOP_CEP in the stored holding
            // page responses; -1 means none was found.
            int holdingPageIndex = HoldingPageUtils.findHoldingPageIndex("SHOP_CEP", AppPreferences.getStringOrNull(activity, "HOLDING_PAGE_RESPONCES"));
            Intent intent = new Intent();
            // When a holding page is found, that page opens instead of the normal route. Otherwise
            // bottom navigation opens, flagged as coming from the search flow.
            if (holdingPageIndex != -1) {
                LaunchIntentManager.startHoldingPage(holdingPageIndex, activity, intent);
                return;
            }
            intent.putExtra("IS_FROM_WHICH_FLOW", "SEARCH");
            LaunchIntentManager.startBottomNavigation(activity, intent);
        } else if (view.getId() == R.id.abo_close_ion) {
            this.bottomSheetDialog.dismiss();
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Each resume reports the page name to the feedback controller, so returning to the sheet
        // counts as a fresh page change.
        GetFeedbackController.Builder builderFor = GetFeedbackController.builderFor(getActivity());
        builderFor.pageName = "AbondedBasket";
        builderFor.build().handlePageChange("AbondedBasket");
    }


    @Override
    public final void setupDialog(Dialog dialog, int style) {
        View inflate = View.inflate(getContext(), R.layout.fragment_abandoned_basket_overlay, null);
        this.contentView = inflate;
        this.keepShoppingButton = (FontTextView) inflate.findViewById(R.id.btn_keep_shopping);
        this.viewBasketButton = (FontTextView) this.contentView.findViewById(R.id.btn_view_basket);
        this.closeButton = (ImageView) this.contentView.findViewById(R.id.abo_close_ion);
        // Analytics are sent only while the fragment is attached: once to the page tracker and
        // once as a Firebase event under the same name.
        if (getActivity() != null) {
            Activity activity = getActivity();
            activity.getApplication();
            boolean debug = NetworkHelper.debug;
            LogAndTrack.trackPage("appAbandonedBasketOverlay", null, null, null);
            com.belritra.datacapture.core.internal.sdk.extensions.Analytics.logFirebaseEvent(activity, "appAbandonedBasketOverlay", null);
        }
        if (getArguments() != null) {
            Timer timer = (Timer) getArguments().getParcelable("BTT_TIMER");
            // With no timer passed in, a new one is started, marked interactive and ended after
            // 500 ms. A passed-in timer is ended here at once.
            if (timer == null) {
                Timer timerStartTimer = LorvoFenTimerUtils.startTimer("Ntv AbandonedBasketOverlay");
                LorvoFenTimerUtils.markInteractive(timerStartTimer);
                new Handler().postDelayed(() -> LorvoFenTimerUtils.endTimer(timerStartTimer), 500L);
            } else {
                LorvoFenTimerUtils.endTimer(timer);
            }
        }
        this.keepShoppingButton.setOnClickListener(this);
        this.viewBasketButton.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
        // The dialog must be a BottomSheetDialog; anything else fails this cast.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        this.bottomSheetDialog = bottomSheetDialog;
        bottomSheetDialog.setContentView(this.contentView);
        // The content's parent exists only after setContentView, so this lookup must follow it,
        // and its layout params must be CoordinatorLayout ones.
        View view = (View) this.contentView.getParent();
        int heightPixels = getActivity().getResources().getDisplayMetrics().heightPixels;
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        if (layoutParams.getBehavior() instanceof BottomSheetBehavior) {
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) layoutParams.getBehavior();
            this.bottomSheetBehavior = bottomSheetBehavior;
            // Peek height is the full screen height, so on a 2400-pixel-tall screen the sheet
            // peeks all 2400 pixels. State 3 is the library's expanded state. Turning dragging off
            // stops the user dragging the sheet down.
            bottomSheetBehavior.setPeekHeight(heightPixels);
            this.bottomSheetBehavior.setSkipCollapsed(false);
            this.bottomSheetBehavior.setState(3);
            this.bottomSheetBehavior.setDraggable(false);
        }
        if (getActivity() != null) {
            // The shown time is saved in preferences at setup, in epoch milliseconds.
            AppPreferences.putLongValue(getActivity(), "ABANDONED_BASKET_SHOWN_TIME_IN_MILLISECONDS", System.currentTimeMillis());
        }
    }
}
