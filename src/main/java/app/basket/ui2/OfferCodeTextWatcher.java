/*
 * Reacts to every edit of the basket offer code field. While the field is empty or holds a lone
 * space, which it clears, the field keeps the default typeface. Once real text is typed it
 * switches to the applied face. When text is present and the action view already reads the apply
 * label, it resets the field's background, icons, touch handler, enabled state and status view to
 * their plain state.
 */
package app.basket.ui2;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.nornenix.flagship.android.application.ui.nativebasket.R;

/**
 * TextWatcher for the offer code input field on the basket screen.
 * Switches typefaces as the code is typed and restores the input's default look
 * while the apply button is shown.
 */
public final class OfferCodeTextWatcher implements TextWatcher {
    public final BasketFragment fragment;
    public final Typeface defaultTypeface;
    public final Typeface appliedTypeface;
    public final Activity activity;

    public OfferCodeTextWatcher(BasketFragment fragment, Typeface defaultTypeface,
                                Typeface appliedTypeface, Activity activity) {
        this.fragment = fragment;
        this.defaultTypeface = defaultTypeface;
        this.appliedTypeface = appliedTypeface;
        this.activity = activity;
    }

    /**
     * This callback and onTextChanged are left empty; all work happens in afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable s) {
        BasketFragment frag = fragment;
        if (!s.toString().isEmpty()) {
            // A single space on its own is wiped; for example, typing " " first leaves the field
            // empty, while " a" (length 2) is kept and takes the else path.
            if (s.toString().startsWith(" ") && s.toString().length() == 1) {
                // Calling setText inside afterTextChanged runs this watcher again with an empty
                // Editable, which takes the empty branch and sets the default typeface once more.
                frag.offerCodeInput.setText("");
                frag.offerCodeInput.setTypeface(defaultTypeface);
            } else {
                frag.offerCodeInput.setTypeface(appliedTypeface);
                // Both sides are trimmed, so text such as "  " never triggers the reset, and the
                // action label must equal the apply string ignoring case.
                if (!TextUtils.isEmpty(frag.offerCodeInput.getText().toString().trim())
                        && frag.offerCodeActionView.getText().toString().trim()
                                .equalsIgnoreCase(activity.getString(R.string.basket_offer_code_apply))) {
                    frag.offerCodeInput.setBackground(
                            AppCompatResources.getDrawable(frag.activity, R.drawable.bg_grey_rectangle));
                    frag.offerCodeStatusView.setTextColor(frag.activity.getColor(R.color.tab_content_text_color));
                    frag.offerCodeInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    // Removes any compound drawable and touch handler from the field.
                    frag.offerCodeInput.setOnTouchListener(null);
                    frag.offerCodeActionView.setText(activity.getString(R.string.basket_offer_code_apply));
                    frag.offerCodeInput.setEnabled(true);
                    frag.offerCodeStatusView.setVisibility(View.GONE);
                }
            }
        } else {
            frag.offerCodeInput.setTypeface(defaultTypeface);
        }
    }
}
