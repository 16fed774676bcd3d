/*
 * A LinearLayout that shows a promotional header and description, with a click handler built from
 * the promo's link, in one of two child layouts. The caller stores a PromoSpot with
 * setPromoSpotResponse and a feature id with setFeatureId, then calls setPromoSpot. For feature 12
 * that fills the alternate layout and hides the regular one; for any other feature it calls
 * getPromos instead. The child views are looked up in onFinishInflate, so setPromoSpot and
 * hidePromoLayouts need that callback to have run. The handler built in the constructor holds a
 * second fill path that targets the regular layout.
 */
package com.calberel.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.veltatia.mobile.walgreen.AppFonts;
import com.calberel.android.application.common.Constants;
import com.calberel.android.application.momentummap.model.PromoSpot;
import com.calberel.mobile.android.pillreminderui.R;

public class PromoSpotWidget extends LinearLayout {
    public static final int noneValue = 0;
    public View.OnClickListener clickListener = null;
    /**
     * Starts at -1, which is not 12, so calling setPromoSpot before setFeatureId goes to
     * getPromos.
     */
    public int featureId = -1;
    public LinearLayout promotionLayout;
    public TextView promotionHeaderText, promotionDescriptionText;
    public FrameLayout promotionNewLayout;
    public TextView promotionNewHeaderText, promotionNewDescriptionText;
    /**
     * Null until setPromoSpotResponse stores a response; setPromoSpot treats null the same as an
     * empty promo.
     */
    public PromoSpot promoSpot = null;

    public PromoSpotWidget(Context context) {
        // Both shorter constructors chain to the three-argument form with a null attribute set and
        // a default style of 0.
        this(context, null);
    }

    public PromoSpotWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PromoSpotWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Message 0 shows the promo spot in the regular layout, message 1 hides it; the handler is not kept
        new Handler() {
            @Override
            public final void handleMessage(Message message) {
                switch(message.what) {
                    case 0:
                        // If header and description are both empty, both layouts are hidden and no
                        // text or listener is changed.
                        String headerText = PromoSpotWidget.this.promoSpot.getHeaderText();
                        String descText = PromoSpotWidget.this.promoSpot.getDescText();
                        if (TextUtils.isEmpty(headerText) && TextUtils.isEmpty(descText)) {
                            PromoSpotWidget.this.hidePromoLayouts();
                            return;
                        }

                        headerText = PromoSpotWidget.this.promoSpot.getHeaderText();
                        descText = PromoSpotWidget.this.promoSpot.getDescText();
                        String link = PromoSpotWidget.this.promoSpot.getLink();
                        // The alternate layout is hidden and the regular one shown, the reverse of
                        // what setPromoSpot does.
                        PromoSpotWidget.this.promotionNewLayout.setVisibility(View.GONE);
                        PromoSpotWidget.this.promotionLayout.setVisibility(View.VISIBLE);
                        View promotionLayout = PromoSpotWidget.this.promotionLayout;
                        Context context = PromoSpotWidget.this.getContext();
                        // With any featureId other than 12, for example the default -1, this
                        // yields Color.TRANSPARENT.
                        promotionLayout.setBackgroundColor(promoBackgroundColor(PromoSpotWidget.this.featureId, context));
                        PromoSpotWidget.this.promotionHeaderText.setTypeface(AppFonts.loadRobotoRegular(PromoSpotWidget.this.getContext()));
                        PromoSpotWidget.this.promotionDescriptionText.setTypeface(AppFonts.loadRobotoRegular(PromoSpotWidget.this.getContext()));
                        // A non-empty header is wrapped in bold markup and parsed with
                        // Html.fromHtml; an empty header sets the text from an empty HTML string,
                        // clearing any earlier text.
                        if (!TextUtils.isEmpty(headerText)) {
                            PromoSpotWidget.this.promotionHeaderText.setVisibility(View.VISIBLE);
                            String headerHtml = "<b> " + headerText + " </ b> ";

                            String prefix = Constants.appPrefix;
                            Spanned headerSpanned = Html.fromHtml(headerHtml);
                            PromoSpotWidget.this.promotionHeaderText.setText(headerSpanned);
                        } else {
                            String headerHtml = "";

                            String prefix = Constants.appPrefix;
                            Spanned headerSpanned = Html.fromHtml(headerHtml);
                            PromoSpotWidget.this.promotionHeaderText.setText(headerSpanned);
                        }

                        // The description view is made visible only when text exists; otherwise
                        // its visibility and earlier text are left as they were.
                        if (!TextUtils.isEmpty(descText)) {
                            PromoSpotWidget.this.promotionDescriptionText.setVisibility(View.VISIBLE);
                            PromoSpotWidget.this.promotionDescriptionText.setText(descText);
                        }

                        // The listener is built from this widget, the header text and the link.
                        PromoSpotWidget.this.promotionLayout.setOnClickListener(new PromoSpotLinkClickListener(PromoSpotWidget.this, headerText, link));
                        break;
                    // Message 1 hides both layouts whatever the stored promo holds.
                    case 1:
                        int none = PromoSpotWidget.noneValue;
                        PromoSpotWidget.this.hidePromoLayouts();
                        return;
                    default:
                        break;
                }

            }
        };
    }

    public final void hidePromoLayouts() {
        this.promotionLayout.setVisibility(View.GONE);
        this.promotionNewLayout.setVisibility(View.GONE);
    }

    public String getHeaderText() {
        // Reads the regular layout's header back from the view rather than from the stored promo;
        // the alternate header is not consulted.
        return this.promotionHeaderText.getText().toString();
    }

    public void getPromos() {
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Until this runs, all six view fields are null.
        this.promotionLayout = (LinearLayout) findViewById(R.id.promotion_layout);
        this.promotionHeaderText = (TextView) findViewById(R.id.promotion_header_text);
        this.promotionDescriptionText = (TextView) findViewById(R.id.promotion_description_text);
        this.promotionNewLayout = (FrameLayout) findViewById(R.id.promotion_new_layout);
        this.promotionNewHeaderText = (TextView) findViewById(R.id.promotion_new_header_text);
        this.promotionNewDescriptionText = (TextView) findViewById(R.id.promotion_new_description_text);
    }

    /**
     * The promo spot background of a feature: the pill reminders (12) have their own colour, any
     * other feature keeps a transparent background.
     */
    public static int promoBackgroundColor(int featureId, Context context) {
        return featureId == 12 ? ContextCompat.getColor(context, R.color.pill_reminder_promo_background) : Color.TRANSPARENT;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setFeatureId(int featureId) {
        // Has no effect until the next setPromoSpot call or handler message.
        this.featureId = featureId;
    }

    public void setPromoSpot() {
        // Only feature 12 is drawn here, and always into the alternate layout.
        if (this.featureId == 12) {
            // Because && binds tighter than ||, this hides both layouts only for a null promo or
            // one with both texts empty; a promo with only a description is still drawn.
            if (this.promoSpot == null || TextUtils.isEmpty(this.promoSpot.getHeaderText()) && TextUtils.isEmpty(this.promoSpot.getDescText())) {
                this.hidePromoLayouts();
                return;
            }

            String headerText = this.promoSpot.getHeaderText();
            String descText = this.promoSpot.getDescText();
            String link = this.promoSpot.getLink();
            // Same steps as the handler's case 0 but with the layouts swapped: the regular layout
            // is hidden and the alternate one shown.
            this.promotionLayout.setVisibility(View.GONE);
            this.promotionNewLayout.setVisibility(View.VISIBLE);
            View promotionNewLayout = this.promotionNewLayout;
            Context context = this.getContext();
            promotionNewLayout.setBackgroundColor(promoBackgroundColor(this.featureId, context));
            this.promotionNewHeaderText.setTypeface(AppFonts.loadRobotoRegular(this.getContext()));
            this.promotionNewDescriptionText.setTypeface(AppFonts.loadRobotoRegular(this.getContext()));
            // As in the handler, a non-empty header is parsed as bold HTML, and an empty one
            // clears the alternate header.
            if (!TextUtils.isEmpty(headerText)) {
                this.promotionNewHeaderText.setVisibility(View.VISIBLE);
                String headerHtml = "<b> " + headerText + " </ b> ";
                String prefix = Constants.appPrefix;
                Spanned headerSpanned = Html.fromHtml(headerHtml);
                this.promotionNewHeaderText.setText(headerSpanned);
            } else {
                String headerHtml = "";
                String prefix = Constants.appPrefix;
                Spanned headerSpanned = Html.fromHtml(headerHtml);
                this.promotionNewHeaderText.setText(headerSpanned);
            }

            // An empty description leaves the alternate description view's visibility and text
            // untouched.
            if (!TextUtils.isEmpty(descText)) {
                this.promotionNewDescriptionText.setVisibility(View.VISIBLE);
                this.promotionNewDescriptionText.setText(descText);
            }

            // Uses the alternate listener class, built from the same widget, header and link.
            this.promotionNewLayout.setOnClickListener(new PromoSpotLinkClickListenerAlt(this, headerText, link));
        } else {
            this.getPromos();
        }

    }

    /**
     * Only stores the response; nothing is redrawn until setPromoSpot is called.
     */
    public void setPromoSpotResponse(PromoSpot promoSpot) {
        this.promoSpot = promoSpot;
    }
}
