/*
 * Shows the available payment methods as RecyclerView rows, each with a logo, a caption and a
 * check mark, and greys out with an explanation any method that can't be used. onCreateViewHolder
 * inflates one layout per row into a PaymentOptionViewHolder, which looks up its child views once.
 * onBindViewHolder first resets the recycled row, then maps the method name to a logo and caption.
 * It then styles the row in three steps: a match with selectedPosition, then rules for each name
 * about whether the method is enabled, then a match with the preselected name. showDisabledMessage
 * is the shared path that greys out a row, and the public fields are read at bind time, so
 * changing them shows only after rows are rebound.
 */
package adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.application.nativebasket.model.initialise.AvailablePaymentMethod;
import com.nornenix.flagship.android.application.nativebasket.model.initialise.CheckoutInitialiseResponse;
import com.nornenix.flagship.android.application.nativebasket.utils.PlaceToOrderPaymentMode;
import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.utils.CheckoutUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calberel.android.framework.font.FontTextView;

import java.util.ArrayList;

public final class PaymentMethodAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Supplies resources, strings and colours, and is the Glide lifecycle owner for most image
     * loads.
     */
    public final Activity activity;

    /**
     * The adapter position is the index into this list. It must be non-null, because getItemCount
     * reads its size.
     */
    public ArrayList<AvailablePaymentMethod> paymentMethods;

    /**
     * The constructor leaves this at -1, which matches no position, so no row is highlighted
     * through this field until a caller sets it.
     */
    public int selectedPosition = -1;

    /**
     * Checked for null before use, and cast to OnPaymentMethodSelectedListener when the
     * preselected row is bound.
     */
    public PaymentOptionListener listener;

    /**
     * Compared case-insensitively with each method name; null or empty turns preselection off.
     */
    public String preselectedMethod;

    /**
     * When true, every row except the card type has its info text replaced at the end of each
     * bind.
     */
    public boolean giftCardRestricted = false;

    /**
     * Only the "adcard" branch reads it, and it must be non-null by the time such a row is bound
     * unselected.
     */
    public CheckoutInitialiseResponse checkoutResponse = null;

    @Override
    public void onBindViewHolder(
            @NonNull
            RecyclerView.ViewHolder holder,
            final int position
    ) {
        // enabledCommon is read once here but only used by the final else branch; the other
        // branches read getEnabled again.
        String currentName = paymentMethods.get(position).getName();
        boolean enabledCommon = paymentMethods.get(position).getEnabled();

        PaymentOptionViewHolder optionHolder = (PaymentOptionViewHolder) holder;
        // Holders are recycled, so state left by a disabled row (hidden group shown, dimmed logo,
        // non-clickable views) is undone before any branch runs.
        optionHolder.disabledGroup.setVisibility(View.GONE);
        optionHolder.logoImage.setAlpha(255);
        holder.itemView.setClickable(true);
        optionHolder.topLayout.setClickable(true);
        optionHolder.topLayout.setEnabled(true);

        // Empty defaults mean that a name the switch doesn't match falls into the else below and
        // clears the caption.
        String savedCaption = "";
        String caption = "";
        Integer logo = null;

        // A String switch throws NullPointerException on null, so getName must be non-null for
        // every entry.
        switch (currentName) {
            case ("card"):
                logo = R.drawable.ic_option_credit_card;
                caption = "Pay with card";
                savedCaption = "Pay with card button";

                break;
            // Both names get the same logo and caption here, but the later branch matches only
            // "paypal", so a "paypal3" row is styled by the final else branch.
            case ("paypal3"):
            case ("paypal"):
                logo = R.drawable.ic_option_pay_pal;
                caption = "PayPal";
                savedCaption = "PayPal Button";
                break;
            case ("adcard"):
                logo = R.drawable.ic_boots_adv_card_pts;
                caption = "Pay with points";
                savedCaption = "Pay with points Button";
                break;
            case ("klarna"):
                logo = R.drawable.ic_option_klarna;
                caption = "Klarna";
                savedCaption = "Klarna Button";
                break;
            case ("giftcard"):
                logo = R.drawable.ic_option_gift_cards;
                caption = "Use a gift card";
                savedCaption = "Use a gift card Button";
                break;
            // This case reuses the card logo; being last, it needs no break.
            case ("applepay"):
                savedCaption = "Apple Pay Button";
                logo = R.drawable.ic_option_credit_card;
                caption = "Apple Pay";
        }

        // Names not matched above clear the caption and its content description.
        if (!TextUtils.isEmpty(caption)) {
            optionHolder.captionText.setText(caption);
            optionHolder.captionText.setContentDescription(savedCaption);
        } else {
            optionHolder.captionText.setText("");
            optionHolder.captionText.setContentDescription(null);
        }

        // Loads the resource id chosen above, showing the default drawable while loading and if
        // the load fails.
        Glide.with(activity).load(logo).placeholder(
                com.nornenix.flagship.android.app.ui.shop.R.drawable.boots_logo_default).error(
                com.nornenix.flagship.android.app.ui.shop.R.drawable.boots_logo_default).diskCacheStrategy(
                DiskCacheStrategy.ALL).into(optionHolder.logoImage);
        // The caption's content description names the button, so the logo is kept out of
        // accessibility to avoid a duplicate announcement.
        optionHolder.logoImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        // A selected row skips every enabled check below, so it keeps the clickable state and
        // hidden disabled group set by the reset above.
        if (selectedPosition == position) {
            holder.itemView.setClickable(true);
            optionHolder.topLayout.setClickable(true);
            optionHolder.selectedImage.setVisibility(View.VISIBLE);

            optionHolder.captionText.setTextColor(
                    activity.getResources().getColor(R.color.accent_blue));
            optionHolder.topLayout.setBackground(
                    activity.getResources().getDrawable(R.drawable.bg_blue_rectangle));
            optionHolder.selectedImage.setImageResource(R.drawable.check_payment_option);

            holder.itemView.setFocusable(true);
            optionHolder.topLayout.setFocusable(true);

        } else {
            // Exact, case-sensitive match on either the caption text or the "card" name.
            if (paymentMethods.get(position).getName().equals("Pay with card")
                    || paymentMethods.get(position).getName().equals("card")) {
                boolean enabled = paymentMethods.get(position).getEnabled();
                if (!enabled) {
                    // isEmpty is called directly, so getErrorMessage must not return null; an
                    // empty message falls back to the string resource.
                    String msg = paymentMethods.get(position).getErrorMessage();
                    if (msg.isEmpty()) {
                        msg = activity.getString(R.string.str_add_card_payment_not_available);
                    }
                    this.showDisabledMessage(optionHolder, msg, R.drawable.ic_option_credit_card);
                    // setAlpha(int) takes 0 to 255, so 50 makes the logo about 20% opaque; only
                    // the card branch dims, and the reset restores 255.
                    optionHolder.logoImage.setAlpha(50);
                    optionHolder.selectedImage.setVisibility(View.GONE);
                    optionHolder.captionText.setTextColor(
                            ContextCompat.getColor(activity, R.color.boots_blue_50_t));
                } else {
                    optionHolder.captionText.setTextColor(
                            ContextCompat.getColor(activity, R.color.register_text_color));
                    optionHolder.topLayout.setBackground(ContextCompat.getDrawable(activity,
                            R.drawable.bg_grey_rectangle));
                    optionHolder.selectedImage.setVisibility(View.GONE);
                }
            } else if (paymentMethods.get(position).getName().equals("klarna")) {
                // Same pattern as the card row, but with a separate disabled icon and without
                // dimming the logo.
                if (!paymentMethods.get(position).getEnabled()) {
                    String errorMsg = paymentMethods.get(position).getErrorMessage();
                    if (errorMsg.isEmpty()) {
                        errorMsg = activity.getString(R.string.str_pay_with_klarna_not_available);
                    }
                    this.showDisabledMessage(optionHolder, errorMsg, R.drawable.ic_klarna_disabled);
                    optionHolder.selectedImage.setVisibility(View.GONE);
                    optionHolder.captionText.setTextColor(
                            ContextCompat.getColor(activity, R.color.boots_blue_50_t));
                } else {
                    optionHolder.captionText.setTextColor(
                            ContextCompat.getColor(activity, R.color.register_text_color));

                    optionHolder.topLayout.setBackground(ContextCompat.getDrawable(activity,
                            R.drawable.bg_grey_rectangle));
                    optionHolder.selectedImage.setVisibility(View.GONE);
                }
            } else if (paymentMethods.get(position).getName().equalsIgnoreCase("adcard")) {
                optionHolder.selectedImage.setVisibility(View.GONE);
                boolean enabled = paymentMethods.get(position).getEnabled();
                // Read before the enabled check, so checkoutResponse and its order details are
                // dereferenced even for a disabled row.
                boolean isPayWithPtsApplicable =
                        checkoutResponse.getOrderDetails().getPayWithPointsApplicable();
                // Three outcomes: disabled gives "not available"; enabled but not applicable gives
                // the basket message; applicable but canCoverTotalWithPoints false gives "not
                // enough points". Only when all three pass is the row left usable.
                if (enabled) {
                    if (isPayWithPtsApplicable) {
                        if (CheckoutUtils.canCoverTotalWithPoints(checkoutResponse)) {
                            optionHolder.itemView.setClickable(true);
                            optionHolder.topLayout.setClickable(true);
                            optionHolder.topLayout.setEnabled(true);
                            optionHolder.captionText.setTextColor(
                                    ContextCompat.getColor(activity, R.color.register_text_color));
                            optionHolder.topLayout.setBackground(ContextCompat.getDrawable(activity,
                                    R.drawable.bg_grey_rectangle));
                        } else {
                            showDisabledMessage(
                                    optionHolder,
                                    activity.getString(
                                            R.string.str_ad_card_payment_point_not_enough_to_ordercost),
                                    R.drawable.ic_boots_adv_disabled
                            );
                        }
                    } else {
                        showDisabledMessage(
                                optionHolder,
                                activity.getString(
                                        R.string.str_pay_with_ad_card_point_not_applicable_for_ur_basket_products),
                                R.drawable.ic_boots_adv_disabled
                        );
                    }
                } else {
                    showDisabledMessage(
                            optionHolder,
                            activity.getString(R.string.str_pay_with_ad_card_point_not_available),
                            R.drawable.ic_boots_adv_disabled
                    );
                }
            } else if (paymentMethods.get(position).getName().equalsIgnoreCase("paypal")) {
                // PayPal greys out its row inline instead of calling showDisabledMessage, using a
                // fixed string resource rather than the method's error message.
                optionHolder.selectedImage.setVisibility(View.GONE);
                if (!paymentMethods.get(position).getEnabled()) {
                    optionHolder.itemView.setClickable(false);
                    optionHolder.topLayout.setClickable(false);
                    optionHolder.topLayout.setEnabled(false);
                    optionHolder.disabledGroup.setVisibility(View.VISIBLE);
                    optionHolder.infoDescription.setText(R.string.str_paypal_disabled_msg);

                    optionHolder.captionText.setTextColor(
                            ContextCompat.getColor(activity, R.color.boots_blue_50_t));
                    optionHolder.topLayout.setBackground(ContextCompat.getDrawable(activity,
                            R.drawable.bg_grey_rectangle));

                    // Uses the application context, so this load is tied to the application's
                    // lifecycle rather than the activity's.
                    Glide.with(activity.getApplicationContext()).load(
                            ContextCompat.getDrawable(activity, R.drawable.ic_paypal_disabled)).placeholder(
                            com.nornenix.flagship.android.app.ui.shop.R.drawable.boots_logo_default).error(
                            com.nornenix.flagship.android.app.ui.shop.R.drawable.boots_logo_default).diskCacheStrategy(
                            DiskCacheStrategy.ALL).into(optionHolder.logoImage);
                    optionHolder.logoImage.setImportantForAccessibility(
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                } else {
                    optionHolder.captionText.setTextColor(
                            ContextCompat.getColor(activity, R.color.register_text_color));
                    optionHolder.topLayout.setBackground(ContextCompat.getDrawable(activity,
                            R.drawable.bg_grey_rectangle));
                }
            } else {
                // Catches every name not handled above, such as "giftcard", "applepay" and
                // "paypal3".
                optionHolder.selectedImage.setVisibility(View.GONE);
                if (!enabledCommon) {
                    holder.itemView.setClickable(false);
                    optionHolder.topLayout.setClickable(false);
                    optionHolder.topLayout.setEnabled(false);
                    optionHolder.disabledGroup.setVisibility(View.VISIBLE);
                    // Disabled rows in this branch show the same string resource as the PayPal
                    // branch.
                    optionHolder.infoDescription.setText(R.string.str_paypal_disabled_msg);

                    optionHolder.captionText.setTextColor(
                            ContextCompat.getColor(activity, R.color.boots_blue_50_t));
                } else {
                    holder.itemView.setClickable(true);
                    optionHolder.topLayout.setClickable(true);
                    optionHolder.captionText.setTextColor(
                            ContextCompat.getColor(activity, R.color.register_text_color));
                }
                // The grey background is applied whether or not the method is enabled.
                optionHolder.topLayout.setBackground(ContextCompat.getDrawable(activity,
                        R.drawable.bg_grey_rectangle));
            }
        }

        // Highlight the preselected method and report it to the listener
        if (!TextUtils.isEmpty(preselectedMethod) && paymentMethods.get(position).getName()
                .equalsIgnoreCase(preselectedMethod)) {
            // Runs after the branches above, so for the preselected row it overrides their colour
            // and background even if the row is disabled or another position is selected.
            // Clickability is left as those branches set it.
            optionHolder.captionText.setTextColor(
                    activity.getResources().getColor(R.color.accent_blue));
            optionHolder.topLayout.setBackground(
                    ContextCompat.getDrawable(activity, R.drawable.bg_blue_rectangle));
            optionHolder.selectedImage.setImageResource(R.drawable.check_payment_option);
            optionHolder.selectedImage.setVisibility(View.VISIBLE);
            // listener must be an OnPaymentMethodSelectedListener, or this cast throws ClassCastException. The
            // callback fires on every bind of the preselected row, including rebinds while
            // scrolling.
            if (listener != null) {
                ((OnPaymentMethodSelectedListener) listener).onPaymentMethodChanged(position,
                        paymentMethods.get(position));
            }
            optionHolder.selectedImage.setImageResource(R.drawable.check_payment_option);
        }

        // A new listener is attached on every bind, carrying the position at that moment.
        optionHolder.topLayout.setOnClickListener(new PaymentMethodClickListener(this, position));
        // This only replaces the info text; it shows only if this bind made disabledGroup visible.
        if (giftCardRestricted) {
            if (!paymentMethods.get(position).getName()
                    .equalsIgnoreCase(PlaceToOrderPaymentMode.CARD.getPaymentType())) {
                optionHolder.infoDescription.setText(
                        activity.getString(R.string.str_gift_card_cannot_used));
            }

        }
    }

    /**
     * Shared by the card, klarna and adcard branches. It blocks clicks on both the item view and
     * the top layout, shows the disabled group with the given message, and swaps the logo for the
     * given icon.
     */
    public final void showDisabledMessage(
            PaymentOptionViewHolder holder,
            String message,
            int imageResource
    ) {
        holder.itemView.setClickable(false);
        holder.topLayout.setClickable(false);
        holder.topLayout.setEnabled(false);
        holder.disabledGroup.setVisibility(View.VISIBLE);
        holder.infoDescription.setText(message);

        holder.captionText.setTextColor(
                ContextCompat.getColor(activity, R.color.boots_blue_50_t));
        holder.topLayout.setBackground(ContextCompat.getDrawable(activity,
                R.drawable.bg_grey_rectangle));

        // Loads a Drawable object rather than a resource id, using the same default image for
        // placeholder and error.
        Glide.with(activity).load(
                ContextCompat.getDrawable(activity, imageResource)).placeholder(
                com.nornenix.flagship.android.app.ui.shop.R.drawable.boots_logo_default).error(
                com.nornenix.flagship.android.app.ui.shop.R.drawable.boots_logo_default).diskCacheStrategy(
                DiskCacheStrategy.ALL).into(holder.logoImage);

    }

    @Override
    public int getItemCount() {
        // One row per list entry, so an empty list shows no rows.
        return paymentMethods.size();
    }

    /**
     * listener, selectedPosition and giftCardRestricted are not set here and keep their defaults
     * until a caller assigns them.
     */
    public PaymentMethodAdapter(Activity mContext,
            ArrayList<AvailablePaymentMethod> mPaymentMethods,
            CheckoutInitialiseResponse mCheckoutResponse, String mPreSelectedAvailableMethod) {
        activity = mContext;
        paymentMethods = mPaymentMethods;
        checkoutResponse = mCheckoutResponse;
        this.preselectedMethod = mPreSelectedAvailableMethod;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull
            ViewGroup parent,
            int viewType
    ) {
        // viewType is ignored, so every row uses the same layout. attachToRoot is false because
        // RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.payment_options_list_item, parent, false);
        return new PaymentOptionViewHolder(itemView);
    }

    /**
     * Looks up each child view once per holder, so binds avoid repeated findViewById calls.
     */
    public static final class PaymentOptionViewHolder extends RecyclerView.ViewHolder {

        public final ConstraintLayout topLayout;

        public final AppCompatImageView logoImage;

        public final AppCompatImageView selectedImage;

        public final FontTextView captionText;

        public final Group disabledGroup;

        public final FontTextView infoDescription;

        public PaymentOptionViewHolder(View itemView) {
            super(itemView);
            // Each cast needs the layout's view under that id to be of the cast type, or
            // construction throws ClassCastException.
            this.disabledGroup = (Group) this.itemView.findViewById(R.id.uiAdCardDisabledViewsGroup);
            this.infoDescription = (FontTextView) this.itemView.findViewById(R.id.tv_info_description);
            this.topLayout = (ConstraintLayout) this.itemView.findViewById(R.id.top_layout);
            this.logoImage = (AppCompatImageView) this.itemView.findViewById(R.id.img_payment_logo);
            this.selectedImage = (AppCompatImageView) this.itemView.findViewById(
                    R.id.img_payment_selected);

            this.captionText = (FontTextView) this.itemView.findViewById(R.id.tv_payment_caption);
        }
    }

    /**
     * Holds no methods of its own. onBindViewHolder casts the listener to
     * OnPaymentMethodSelectedListener to report changes.
     */
    public interface PaymentOptionListener {

    }

    /**
     * Told of the payment method at a row when it is chosen, or bound while preselected.
     */
    public interface OnPaymentMethodSelectedListener {
        /**
         * position is the adapter position when the row was bound, and paymentMethod is the entry
         * at that index.
         */
        void onPaymentMethodChanged(int position, AvailablePaymentMethod paymentMethod);
    }
}
