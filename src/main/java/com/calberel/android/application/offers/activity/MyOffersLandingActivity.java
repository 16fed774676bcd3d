/*
 * Reached when no card number is stored. It tracks a page view, shows an HTML link text, bolds one
 * substring in each of three description texts, and wires the link text and the footer button to
 * separate listeners. A result code of 102 from a screen launched from here finishes this one, and
 * each resume reports the MyOffers page to the feedback controller.
 */
package com.calberel.android.application.offers.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import app.appstate.NetworkHelper;
import app.ui.CookieActivity;

import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.calberel.android.application.offers.R;
import com.calberel.android.cui.util.WebLinkHelper;

public class MyOffersLandingActivity extends CookieActivity {
    /**
     * bStartIndex and bStopIndex must lie within msg, with start not after stop. Otherwise setSpan
     * throws IndexOutOfBoundsException, for example when indexOf returns -1. Example:
     * msg "Save 10% today" with
     * bold "10%" gives the range 5 to 8.
     */
    public static void applyBoldSpan(TextView tvDescription, String msg, int bStartIndex, int bStopIndex) {
        SpannableString message = new SpannableString(msg);
        // Both spans cover the same range. With SPAN_EXCLUSIVE_EXCLUSIVE, text later inserted at
        // either edge does not take the bold style.
        message.setSpan(new TypefaceSpan("sans-serif"), bStartIndex, bStopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.setSpan(new StyleSpan(Typeface.BOLD), bStartIndex, bStopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDescription.setText(message);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves this screen open.
        if (resultCode == 102) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_offers_landing);
        String screenName = getString(R.string.omnitureAdvantageHomeSelection);
        getApplication();
        boolean trackingEnabled = NetworkHelper.debug;
        LogAndTrack.trackPage(screenName, null, null, null);
        TextView noadvantagecardtext = (TextView) findViewById(R.id.no_advantage_card_text);
        String tempText = getString(R.string.link_no_advantage_card);
        // setText first shows the rendered HTML. Only when the raw string holds an anchor does
        // WebLinkHelper then handle the link, colored #1979BE.
        noadvantagecardtext.setText(Html.fromHtml(tempText));
        if (tempText.contains("a href")) {
            WebLinkHelper.setClickableHtml(this, tempText, noadvantagecardtext, Color.parseColor("#1979BE"), "", false);
        }
        TextView tvPtsDescription1 = (TextView) findViewById(R.id.description_one);
        TextView tvPtsDescription2 = (TextView) findViewById(R.id.description_two);
        TextView tvPtsDescription3 = (TextView) findViewById(R.id.description_three);
        Button footerButton = (Button) findViewById(R.id.footer_button);
        String msg = getString(R.string.offer_description_one);
        String boldString = getString(R.string.offer_description_one_bold);
        // indexOf finds only the first occurrence, so when the bold string appears twice only its
        // first copy is bolded.
        applyBoldSpan(tvPtsDescription1, msg, msg.indexOf(boldString), msg.indexOf(boldString) + boldString.length());
        noadvantagecardtext.setOnClickListener(new MyOffersLandingTelreZaListener(this));
        footerButton.setOnClickListener(new MyOffersLandingAddCardListener(this));
        String msg2 = getString(R.string.offer_description_two);
        String boldString2 = getString(R.string.offer_description_two_bold);
        applyBoldSpan(tvPtsDescription2, msg2, msg2.indexOf(boldString2), msg2.indexOf(boldString2) + boldString2.length());
        String msg3 = getString(R.string.offer_description_three);
        String boldString3 = getString(R.string.offer_description_three_bold);
        applyBoldSpan(tvPtsDescription3, msg3, msg3.indexOf(boldString3), msg3.indexOf(boldString3) + boldString3.length());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // 16908332 finishes the screen, yet every item is still passed on to super.
        if (item.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The builder's pageName and the name passed to handlePageChange are the same string,
        // MyOffers.
        GetFeedbackController.Builder builder = GetFeedbackController.builderFor(this);
        builder.pageName = "MyOffers";
        builder.build().handlePageChange("MyOffers");
    }
}
