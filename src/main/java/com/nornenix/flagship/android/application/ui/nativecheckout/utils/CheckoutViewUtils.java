/*
 * Helpers for card input setup and offer images on the checkout landing screen.
 * setupCardInputFields writes the shared static maxCardLength and sizes the card number field from
 * it; the image helpers clear an ImageView or load an offer logo with a default fallback.
 */
package com.nornenix.flagship.android.application.ui.nativecheckout.utils;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.nornenix.flagship.android.application.ui.nativecheckout.activity.CheckoutLandingActivity;

public final class CheckoutViewUtils {
    /**
     * Holds 16 until setupCardInputFields runs, then keeps the last value it chose, 15 or 16, for
     * every reader.
     */
    public static int maxCardLength = 16;
    public static void setupCardInputFields(
            EditText editCvv,
            TextView textCvv,
            int savedCardDigits,
            TextView textCardLength,
            EditText editCardNumber
    ) {
        // A 4-digit security code means the code is on the front and the number has 15 digits; any
        // other count gives back and 16. The length filter allows three characters more, so 18 or
        // 19.
        String side = (savedCardDigits == 4) ? "front" : "back";
        maxCardLength = (savedCardDigits == 4) ? 15 : 16;
        editCardNumber.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(maxCardLength + 3)
        });

        editCvv.setText("");
        textCvv.setVisibility(View.VISIBLE);
        textCvv.setText(String.format(textCvv.getContext().getString(R.string.str_payment_card_cvv), savedCardDigits, side));
        textCardLength.setText(String.format(textCvv.getContext().getString(R.string.text_16_digit_card), maxCardLength));
        editCvv.setBackgroundResource(R.drawable.checkout_login_input_background);
    }

    public static void clearImage(ImageView offerImage) {
        offerImage.setImageResource(android.R.color.transparent);
        offerImage.setImageBitmap(null);
        offerImage.setImageResource(0);
    }

    public static void loadImageWithPlaceholder(
            int offerLogo,
            CheckoutLandingActivity activity,
            ImageView offerImage
    ) {
        // A logo id of 0 loads an empty string, which Glide cannot resolve, so the default logo is
        // shown as the error image; the view stays hidden after this method.
        offerImage.setVisibility(View.GONE);
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(activity)
                .load(offerLogo != 0 ? Integer.valueOf(offerLogo) : "");
        int defaultLogo = com.nornenix.flagship.android.app.ui.shop.R.drawable.boots_logo_default;
        request.placeholder(defaultLogo)
                .error(defaultLogo).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(offerImage);
    }


}
