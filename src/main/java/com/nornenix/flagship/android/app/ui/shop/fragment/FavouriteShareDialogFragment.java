/*
 * Bottom sheet form that shares the user's favourites by email with a named recipient. setupDialog
 * binds the views and attaches one text watcher to both fields, and that watcher restyles and
 * validates each field as it changes. The share button repeats the checks in its own order. When
 * they all pass and the network is up, it shows a progress overlay and requests a JWT with a
 * FavouriteShareCallback built around the request, a timer and shareCallback. shareCallback then
 * either dismisses the sheet and broadcasts the recipient's email, or shows an inline error banner
 * or a full service error view. Every view field is null until setupDialog runs.
 */
package com.nornenix.flagship.android.app.ui.shop.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.android.volley.toolbox.LogAndTrack;
import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.manager.FavouriteShareCallback;
import com.nornenix.flagship.android.app.ui.shop.manager.BasketManager;
import com.nornenix.flagship.android.app.ui.shop.model.FavouriteShareRequest;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calberel.android.framework.font.FontEditText;
import com.calberel.android.framework.font.FontTextView;

import t0.AnalyticsTracker;
import app.appstate.NetworkHelper;
import com.calberel.android.framework.component.network.ResponseCallback;
import app.login.identity.LoginManager;

public class FavouriteShareDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    public ConstraintLayout progressLayout;
    public FontEditText nameEditText;
    public FontEditText emailEditText;
    public BottomSheetDialog dialog;
    public BottomSheetBehavior bottomSheetBehavior;
    public View contentView;
    public FontTextView nameErrorText;
    public FontTextView shareButton;
    public FontTextView emailErrorText;
    public ConstraintLayout errorLayout;
    public ConstraintLayout serviceErrorView;
    public ConstraintLayout favContentView;
    public FontTextView errorInfoText;
    public AppCompatImageView errorCloseButton;
    public AppCompatImageView closeButton;

    /**
     * Sets the field's background and the error text, and an empty string clears the message.
     * Callers set the error view's visibility themselves.
     */
    public static void showFieldError(FavouriteShareDialogFragment favouriteShareDialogFragment, FontEditText fontEditText, int i, String str, FontTextView fontTextView) {
        favouriteShareDialogFragment.getClass();
        fontEditText.setBackgroundResource(i);
        fontTextView.setText(str);
    }

    /**
     * Any text makes the field bold and black; empty text returns it to regular weight in mid
     * grey. The typeface is loaded from assets on every call, and through the watcher that means
     * every keystroke.
     */
    public static void applyFieldStyle(FavouriteShareDialogFragment favouriteShareDialogFragment, FontEditText fontEditText, String str) {
        favouriteShareDialogFragment.getClass();
        if (str.length() > 0) {
            fontEditText.setTypeface(Typeface.createFromAsset(favouriteShareDialogFragment.getContext().getAssets(), favouriteShareDialogFragment.getResources().getString(com.calberel.android.application.offers.R.string.font_boots_sharp_bold)));
            fontEditText.setTextColor(favouriteShareDialogFragment.getContext().getColor(R.color.do_home_text_black));
        } else {
            Typeface typefaceCreateFromAsset = Typeface.createFromAsset(favouriteShareDialogFragment.getContext().getAssets(), favouriteShareDialogFragment.getResources().getString(com.calberel.android.application.offers.R.string.font_boots_sharp_regular));
            fontEditText.setTextColor(favouriteShareDialogFragment.getContext().getColor(R.color.mid_grey));
            fontEditText.setTypeface(typefaceCreateFromAsset);
        }
    }

    /**
     * A single watcher serves both fields, so afterTextChanged has to work out which one changed.
     */
    public final TextWatcher fieldTextWatcher = new TextWatcher() {
        @Override
        public final void afterTextChanged(Editable editable) {
            FavouriteShareDialogFragment favouriteShareDialogFragment = FavouriteShareDialogFragment.this;
            // An identity check against the email field's Editable selects the email branch; any
            // other Editable is treated as the name field.
            if (editable == favouriteShareDialogFragment.emailEditText.getEditableText()) {
                FavouriteShareDialogFragment.applyFieldStyle(favouriteShareDialogFragment, favouriteShareDialogFragment.emailEditText, editable.toString());
                // Checks run in the order empty, invalid format, over 250 characters, and the
                // first failure wins. A 260-character string that fails isValidEmail shows the
                // invalid message; the length message appears only for text that passes
                // validation.
                if (editable.toString().length() == 0) {
                    favouriteShareDialogFragment.emailErrorText.setVisibility(View.VISIBLE);
                    FavouriteShareDialogFragment.showFieldError(favouriteShareDialogFragment, favouriteShareDialogFragment.emailEditText, R.drawable.otp_input_background_error, favouriteShareDialogFragment.getResources().getString(R.string.fav_empty_email_error), favouriteShareDialogFragment.emailErrorText);
                    return;
                } else if (!NetworkHelper.isValidEmail(editable.toString())) {
                    favouriteShareDialogFragment.emailErrorText.setVisibility(View.VISIBLE);
                    FavouriteShareDialogFragment.showFieldError(favouriteShareDialogFragment, favouriteShareDialogFragment.emailEditText, R.drawable.otp_input_background_error, favouriteShareDialogFragment.getResources().getString(R.string.fav_invalid_email_error), favouriteShareDialogFragment.emailErrorText);
                    return;
                } else if (editable.toString().length() > 250) {
                    favouriteShareDialogFragment.emailErrorText.setVisibility(View.VISIBLE);
                    FavouriteShareDialogFragment.showFieldError(favouriteShareDialogFragment, favouriteShareDialogFragment.emailEditText, R.drawable.otp_input_background_error, favouriteShareDialogFragment.getResources().getString(R.string.fav_email_length_error), favouriteShareDialogFragment.emailErrorText);
                    return;
                } else {
                    // A valid email clears the message and restores the normal background.
                    favouriteShareDialogFragment.emailErrorText.setVisibility(View.GONE);
                    FavouriteShareDialogFragment.showFieldError(favouriteShareDialogFragment, favouriteShareDialogFragment.emailEditText, R.drawable.email_share_input_background, "", favouriteShareDialogFragment.emailErrorText);
                    return;
                }
            }
            // The name is not trimmed here, so three spaces pass with no error, while the share
            // button trims them and rejects the name.
            FavouriteShareDialogFragment.applyFieldStyle(favouriteShareDialogFragment, favouriteShareDialogFragment.nameEditText, editable.toString());
            // Over 30 characters is tested before empty, so 31 characters shows the length error.
            if (editable.toString().length() > 30) {
                favouriteShareDialogFragment.nameErrorText.setVisibility(View.VISIBLE);
                FavouriteShareDialogFragment.showFieldError(favouriteShareDialogFragment, favouriteShareDialogFragment.nameEditText, R.drawable.otp_input_background_error, favouriteShareDialogFragment.getResources().getString(R.string.fav_name_length_error), favouriteShareDialogFragment.nameErrorText);
            } else if (editable.toString().length() == 0) {
                favouriteShareDialogFragment.nameErrorText.setVisibility(View.VISIBLE);
                FavouriteShareDialogFragment.showFieldError(favouriteShareDialogFragment, favouriteShareDialogFragment.nameEditText, R.drawable.otp_input_background_error, favouriteShareDialogFragment.getResources().getString(R.string.fav_empty_name_error), favouriteShareDialogFragment.nameErrorText);
            } else {
                favouriteShareDialogFragment.nameErrorText.setVisibility(View.GONE);
                FavouriteShareDialogFragment.showFieldError(favouriteShareDialogFragment, favouriteShareDialogFragment.nameEditText, R.drawable.email_share_input_background, "", favouriteShareDialogFragment.nameErrorText);
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }
    };

    /**
     * Result handler for the share request, reached through the FavouriteShareCallback built in
     * onClick. Both paths first hide the progress overlay that onClick showed.
     */
    public final ResponseCallback shareCallback = new ResponseCallback() {
        @Override
        public final void onSuccess(Object obj) {
            String str = (String) obj;
            // The sheet is dismissed before the context check, so a detached fragment still closes
            // but sends no broadcast.
            dialog.dismiss();
            progressLayout.setVisibility(View.GONE);
            if (getContext() == null) {
                return;
            }
            // setPackage limits the broadcast to receivers in this app. It carries the recipient
            // email from the field, which onClick trimmed before sending.
            Intent intent = new Intent("Show.Favourite.Email.Share.Screen.Broadcast.Receiver");
            intent.putExtra("fav_recipient_email", emailEditText.getText().toString());
            intent.setPackage(getContext().getPackageName());
            getContext().sendBroadcast(intent);
        }

        @Override
        public final void onFailure(int i, String str) {
            progressLayout.setVisibility(View.GONE);
            if (getContext() == null) {
                return;
            }
            // Status codes map to two kinds of error. 400, 404 and 424 show the generic message in
            // the inline banner. 500, 502, 503 and 1234 swap the form for the service error view.
            // Any other code falls back to the banner, so 503 shows the service error view while
            // 401 shows the banner.
            int badRequest = Integer.parseInt("400");
            if (i == badRequest || i == Integer.parseInt("404") || i == Integer.parseInt("424")) {
                showErrorMessage(getContext().getResources().getString(R.string.fav_share_email_generic_error));
                return;
            }
            int serverError = Integer.parseInt("500");
            if (i != serverError && i != Integer.parseInt("502") && i != Integer.parseInt("503")) {
                if (i != 1234) {
                    showErrorMessage(getContext().getResources().getString(R.string.fav_share_email_generic_error));
                    return;
                } else {
                    showServiceError(true);
                    return;
                }
            }
            showServiceError(true);
        }
    };


    @Override
    public void onClick(View view) {
        // Close icon: tracks the dismissal, then closes the sheet.
        if (view.getId() == R.id.imageview_close_icon) {
            sendAnalytics(getResources().getString(R.string.omnitureBootsapp_DismissShareOverlay));
            dialog.dismiss();
        } else if (view.getId() == R.id.button_share_favourites) {
            sendAnalytics(getResources().getString(R.string.omnitureBootsapp_ShareFavourites));
            // When both fields are empty (the name compared after trimming), both errors show
            // together. Otherwise the checks below run in order, only the first failure is shown,
            // and the other field is reset to its normal look.
            if (nameEditText.getText().toString().trim().isEmpty() && emailEditText.getText().toString().isEmpty()) {
                nameErrorText.setVisibility(View.VISIBLE);
                emailErrorText.setVisibility(View.VISIBLE);
                nameErrorText.setText(getResources().getString(R.string.fav_empty_name_error));
                emailErrorText.setText(getResources().getText(R.string.fav_empty_email_error));
                emailEditText.setBackgroundResource(R.drawable.otp_input_background_error);
                nameEditText.setBackgroundResource(R.drawable.otp_input_background_error);
            } else {
                if (nameEditText.getText().toString().trim().isEmpty()) {
                    nameErrorText.setText(getResources().getString(R.string.fav_empty_name_error));
                    nameErrorText.setVisibility(View.VISIBLE);
                    emailEditText.setBackgroundResource(R.drawable.email_share_input_background);
                    emailErrorText.setVisibility(View.GONE);
                    nameEditText.setBackgroundResource(R.drawable.otp_input_background_error);
                } else if (nameEditText.getText().toString().length() > 30) {
                    nameErrorText.setText(getResources().getString(R.string.fav_name_length_error));
                    nameErrorText.setVisibility(View.VISIBLE);
                    emailEditText.setBackgroundResource(R.drawable.email_share_input_background);
                    emailErrorText.setVisibility(View.GONE);
                    nameEditText.setBackgroundResource(R.drawable.otp_input_background_error);
                } else if (emailEditText.getText().toString().isEmpty()) {
                    nameErrorText.setVisibility(View.GONE);
                    emailErrorText.setText(getResources().getText(R.string.fav_empty_email_error));
                    emailErrorText.setVisibility(View.VISIBLE);
                    nameEditText.setBackgroundResource(R.drawable.email_share_input_background);
                    emailEditText.setBackgroundResource(R.drawable.otp_input_background_error);
                } else if (emailEditText.getText().toString().length() > 250) {
                    nameErrorText.setVisibility(View.GONE);
                    emailErrorText.setText(getResources().getText(R.string.fav_email_length_error));
                    emailErrorText.setVisibility(View.VISIBLE);
                    nameEditText.setBackgroundResource(R.drawable.email_share_input_background);
                    emailEditText.setBackgroundResource(R.drawable.otp_input_background_error);
                } else if (!NetworkHelper.isValidEmail(emailEditText.getText().toString())) {
                    nameErrorText.setVisibility(View.GONE);
                    emailErrorText.setText(getResources().getText(R.string.fav_invalid_email_error));
                    emailErrorText.setVisibility(View.VISIBLE);
                    nameEditText.setBackgroundResource(R.drawable.email_share_input_background);
                    emailEditText.setBackgroundResource(R.drawable.otp_input_background_error);
                } else {
                    // Trimming the email with setText fires the text watcher again, which
                    // re-validates and restyles the trimmed address before the request is built.
                    FontEditText editText = emailEditText;
                    editText.setText(editText.getText().toString().trim());
                    emailEditText.setBackgroundResource(R.drawable.email_share_input_background);
                    nameEditText.setBackgroundResource(R.drawable.email_share_input_background);
                    nameErrorText.setVisibility(View.GONE);
                    emailErrorText.setVisibility(View.GONE);
                    // Clearing the inline banner here keeps an error from an earlier attempt from
                    // lingering over a new one.
                    errorLayout.setVisibility(View.GONE);
                    // With no connection the request is not sent and the banner shows the
                    // connectivity message; the progress overlay stays hidden.
                    if (!NetworkHelper.isNetworkConnected(getActivity())) {
                        showErrorMessage(getActivity().getString(com.nornenix.flagship.android.login.R.string.mfa_internet_availability_error));
                    } else {
                        // The overlay is made clickable and brought to the front so it sits over
                        // the form and takes taps while the request runs; shareCallback hides it
                        // again.
                        progressLayout.setVisibility(View.VISIBLE);
                        progressLayout.setClickable(true);
                        progressLayout.bringToFront();
                        // The untrimmed name and the trimmed email go into the request, which
                        // FavouriteShareCallback carries along with the timer and shareCallback.
                        FavouriteShareRequest favouriteShareRequest = new FavouriteShareRequest();
                        favouriteShareRequest.setItems(nameEditText.getText().toString(), emailEditText.getText().toString());
                        Timer timerStartTimer = LorvoFenTimerUtils.startTimer(" Ntv Favourites SendEmail");
                        LorvoFenTimerUtils.markInteractive(timerStartTimer);
                        Context context = getContext();
                        int i = BasketManager.identityRetryCount;
                        FavouriteShareCallback favouriteShareCallback = new FavouriteShareCallback(context, timerStartTimer, this.shareCallback, favouriteShareRequest);
                        // A JWT is requested for the current user's UID. The callback receives the
                        // result, and shareCallback is reached from there.
                        String userUid = LoginManager.getUserUid(context);
                        context.getString(com.nornenix.flagship.android.shop.ui.shop.R.string.site_id_explicit);
                        LoginManager.requestJwt(context, userUid, favouriteShareCallback);
                    }
                }
            }
        } else if (view.getId() == R.id.error_view_close_icon) {
            sendAnalytics(getResources().getString(R.string.omnitureBootsapp_DismissShareOverlay));
            showServiceError(false);
        }
    }

    /**
     * Shows the inline banner; it is hidden again only when a later share click passes validation.
     */
    public final void showErrorMessage(String str) {
        errorLayout.setVisibility(View.VISIBLE);
        errorInfoText.setText(str);
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        // Every view is looked up before any listener is attached, because the watcher and onClick
        // reach these fields directly.
        View inflate = View.inflate(getContext(), R.layout.favourite_share_fragment, null);
        this.contentView = inflate;
        this.closeButton = (AppCompatImageView) inflate.findViewById(R.id.imageview_close_icon);
        this.shareButton = (FontTextView) this.contentView.findViewById(R.id.button_share_favourites);
        this.progressLayout = (ConstraintLayout) this.contentView.findViewById(R.id.progressbarShareFavourite);
        this.nameEditText = (FontEditText) this.contentView.findViewById(R.id.edittext_recipients_name);
        this.nameErrorText = (FontTextView) this.contentView.findViewById(R.id.textview_name_error);
        this.emailEditText = (FontEditText) this.contentView.findViewById(R.id.edittext_email_address);
        this.emailErrorText = (FontTextView) this.contentView.findViewById(R.id.textview_email_error);
        this.errorLayout = (ConstraintLayout) this.contentView.findViewById(R.id.view_error_layout);
        this.serviceErrorView = (ConstraintLayout) this.contentView.findViewById(R.id.service_error_view);
        this.favContentView = (ConstraintLayout) this.contentView.findViewById(R.id.view_fav_content_view);
        this.errorInfoText = (FontTextView) this.contentView.findViewById(R.id.textview_error_info);
        this.errorCloseButton = (AppCompatImageView) this.contentView.findViewById(R.id.error_view_close_icon);
        this.nameEditText.addTextChangedListener(this.fieldTextWatcher);
        this.emailEditText.addTextChangedListener(this.fieldTextWatcher);
        this.closeButton.setOnClickListener(this);
        this.shareButton.setOnClickListener(this);
        this.errorCloseButton.setOnClickListener(this);
        // The dialog must be a BottomSheetDialog. The parent is read only after setContentView.
        // The sheet is given the full screen height as peek height, expanded (state 3) and made
        // non-draggable.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        this.dialog = bottomSheetDialog;
        bottomSheetDialog.setContentView(this.contentView);
        View view = (View) this.contentView.getParent();
        int heightPixels = getActivity().getResources().getDisplayMetrics().heightPixels;
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        if (layoutParams.getBehavior() instanceof BottomSheetBehavior) {
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) layoutParams.getBehavior();
            this.bottomSheetBehavior = bottomSheetBehavior;
            bottomSheetBehavior.setPeekHeight(heightPixels);
            this.bottomSheetBehavior.setSkipCollapsed(false);
            this.bottomSheetBehavior.setState(3);
            this.bottomSheetBehavior.setDraggable(false);
        }
        // Page tracking is skipped when the fragment is detached; everything above still runs.
        if (getActivity() == null) {
            return;
        }
        getActivity().getApplication();
        boolean debug = NetworkHelper.debug;
        LogAndTrack.trackPage("FavouritesEmailShare", null, null, null);
    }


    /**
     * true replaces the form with the service error view. false restores the form and also
     * dismisses the sheet, closing the error and the sheet together.
     */
    public final void showServiceError(boolean z) {
        if (z) {
            serviceErrorView.setVisibility(View.VISIBLE);
            favContentView.setVisibility(View.GONE);
            return;
        }
        serviceErrorView.setVisibility(View.GONE);
        favContentView.setVisibility(View.VISIBLE);
        dialog.dismiss();
    }

    /**
     * Does nothing when detached. Otherwise it records the same label through two AnalyticsTracker
     * calls, once as an interaction and once as an interaction event.
     */
    public final void sendAnalytics(String str) {
        if (getActivity() == null) {
            return;
        }
        AnalyticsTracker.trackInteraction(getActivity(), str);
        AnalyticsTracker.logInteractionEvent(getActivity(), str);
    }
}
