/*
 * Shows a single offer card. onCreateView inflates a fixed layout, then onViewCreated stores the
 * card's views in fields inherited from OfferCardFragment and sends clicks on both the card and
 * its load button to this fragment. It then restyles and resizes that button, and finally calls
 * resetLoadIcon and bindOffer.
 */
package app.offers2;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornenix.flagshiproi.android.R;
import com.calberel.android.application.offers.widget.MyOfferLoadIcon;
import com.calberel.android.framework.font.FontTextView;

import app.deeplink3.OfferCardFragment;

public class MostRecentOfferFragment extends OfferCardFragment {
    public MostRecentOfferFragment() {
        super();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_most_recent_offer, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        this.offerLayout = (LinearLayout)view.findViewById(R.id.offer_layout);
        this.noOfferLayout = (RelativeLayout)view.findViewById(R.id.no_offer_layout);
        this.titleView = (FontTextView)view.findViewById(R.id.offer_title);
        this.subtitleView = (FontTextView)view.findViewById(R.id.offer_subtitle);
        this.expiresView = (FontTextView)view.findViewById(R.id.offer_expires);
        this.imageView = (ImageView)view.findViewById(R.id.offer_image);
        this.defaultImageView = (ImageView)view.findViewById(R.id.default_image);
        LinearLayout offerCardLayout = (LinearLayout)view.findViewById(R.id.offer_card_layout);
        // The card and the load button both report their clicks to this same listener.
        offerCardLayout.setOnClickListener(this);
        this.loadOfferButton = (MyOfferLoadIcon)view.findViewById(R.id.load_offer_button);
        this.loadOfferButton.setOnClickListener(this);

        this.loadOfferButton.setIconTextSize(12);

        Drawable bgDrawableRect = this.loadOfferButton.getContext()
                                      .getResources()
                                      .getDrawable(R.drawable.rectangle_adv_card_effect_selector);
        this.loadOfferButton.setBackground(bgDrawableRect);
        // The button is 32dp by 72dp. For example, at
        // density 2.0 that is 64 by 144 px. The int cast truncates any fraction.
        float buttonHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32F, this.loadOfferButton.getContext().getResources().getDisplayMetrics());
        float buttonWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72F, this.loadOfferButton.getContext().getResources().getDisplayMetrics());
        // The cast requires the button's parent in the layout to be a RelativeLayout; any other
        // parent type throws ClassCastException here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.loadOfferButton.getLayoutParams();
        layoutParams.height = (int)buttonHeight;
        layoutParams.width = (int)buttonWidth;
        // Margins from the layout are cleared, so only the computed size shapes the button.
        layoutParams.setMargins(0, 0, 0, 0);
        // These two calls come last, after every view field above has been assigned.
        this.resetLoadIcon();
        this.bindOffer();
    }
}
