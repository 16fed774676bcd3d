/*
 * Fragment for the home-screen healthcare banner, used for the "winter_flu_jab" and "covid" keys.
 * bindContent works out visibility and margins and passes the flag to binding variable 33. It then
 * takes the latest content for the key from the container view model into bannerContent. When that
 * content is usable, bindBannerViews fills title, description, button text, image and colours from
 * it. Covid falls back to a banner built from string resources when no content exists, while
 * winter flu hides the banner. trackBannerTap logs a different analytics action for each banner.
 */
package app.checkout.ui;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot.AEMElementChild;
import com.nornenix.flagshiproi.android.R;
import com.braintreepayments.api.HomeAnalytics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calberel.android.framework.font.FontTextView;

import app.appstate.NetworkHelper;
import app.click.ClickDispatcher2;
import app.databinding.BookNowBindingBase;
import app.home3.HomeTabsFragment;
import app.shop.home.AppointmentFragment;
import app.cache.CacheKey;

public class HealthcareBannerFragment extends AppointmentFragment {
    public ConstraintLayout bannerLayout;

    public FontTextView titleText;

    public FontTextView descriptionText;

    public FontTextView bookNowButton;

    public AppCompatImageView bannerImage;

    /**
     * The key from the last bindContent call, stored even when the card ends up hidden.
     */
    public String contentKey;

    /**
     * Written by bindContent before bindBannerViews runs. bindBannerViews dereferences it without
     * a null check.
     */
    public AEMElementRoot bannerContent = null;

    public BookNowBindingBase binding;

    public final void bindContent(CacheKey cacheKey2) {
        if (binding == null) {
            // Tries the no-argument bindContent to get a binding, then returns quietly if one
            // still does not exist.
            bindContent();
        }
        if (binding == null) {
            return;
        }
        contentKey = cacheKey2.key;
        boolean visible = containerViewModel.shouldSkip(cacheKey2, containerViewModel);
        ViewGroup.MarginLayoutParams rootLayoutParams = getRootLayoutParams();
        String key = cacheKey2.key;
        if (!visible) {
            if (rootLayoutParams != null) {
                rootLayoutParams.setMargins(0, 0, 0, 0);
            }
        } else if (rootLayoutParams != null) {
            // If toPixels gives 84 and 42, the last tab key gets margins (42, 84, 42, 84). Any
            // other key gets (42, 84, 42, 0).
            float largeMargin = androidx.appcompat.graphics.drawable.UiHelpers.toPixels(rootView, 1, 32.0f);
            float smallMargin = androidx.appcompat.graphics.drawable.UiHelpers.toPixels(rootView, 1, 16.0f);
            if (HomeTabsFragment.isLastTabKey(key)) {
                int horizontalMargin = (int) smallMargin;
                rootLayoutParams.setMargins(horizontalMargin, (int) largeMargin, horizontalMargin, (int) largeMargin);
            } else {
                rootLayoutParams.setMargins((int) smallMargin, (int) largeMargin, (int) smallMargin, 0);
            }
        }
        binding.setVariable(33, Boolean.valueOf(visible));
        if (visible) {
            // key must be non-null here. Keys other than these two leave bannerLayout and
            // bannerContent unchanged.
            if (key.equals("winter_flu_jab")) {
                AEMElementRoot root = containerViewModel.getLastChild(key);
                bannerContent = root;
                if (root == null) {
                    bannerLayout.setVisibility(View.GONE);
                } else {
                    AEMElementChild elements = root.elements;
                    // The banner is shown only when elements, ctaLink and linkType all exist;
                    // otherwise the layout is removed.
                    if (elements == null || elements.ctaLink == null || elements.linkType == null) {
                        bannerLayout.setVisibility(View.GONE);
                    } else {
                        bannerLayout.setVisibility(View.VISIBLE);
                        bindBannerViews();
                    }
                }
            } else if (key.equals("covid")) {
                AEMElementRoot root = containerViewModel.getLastChild(key);
                bannerContent = root;
                if (root == null) {
                    // The static fallback takes all text and colours from string resources and
                    // ctaLink from getHealthcareUrl. image and imageAltText are null, so
                    // bindBannerViews hides the image. getString needs the fragment attached.
                    AEMElementRoot banner = new AEMElementRoot();
                    banner.elements.normalText = createStaticValue(getString(R.string.banner_default_add_reminder));
                    banner.elements.boldText = createStaticValue(getString(R.string.banner_default_bold_text));
                    banner.elements.linkType = createStaticValue(getString(R.string.banner_link_type));
                    banner.model = (getString(R.string.model_static_banner));
                    banner.elements.contentType = createStaticValue(getString(R.string.content_type_static_banner));
                    banner.elements.ctaColour = createStaticValue(getString(R.string.ctacolour_static_banner));
                    banner.elements.backgroundColour = createStaticValue(getString(R.string.bg_color_static_banner));
                    banner.elements.ctaLink = createStaticValue(getHealthcareUrl());
                    banner.elements.ctaText = createStaticValue(getString(R.string.ctatext_static_banner));
                    banner.elements.image = createStaticValue(null);
                    banner.elements.imageAltText = createStaticValue(null);
                    bannerContent = banner;
                    bannerLayout.setVisibility(View.VISIBLE);
                    bindBannerViews();
                } else {
                    AEMElementChild elements = root.elements;
                    if (elements == null || elements.ctaLink == null || elements.linkType == null) {
                        bannerLayout.setVisibility(View.GONE);
                    } else {
                        bannerLayout.setVisibility(View.VISIBLE);
                        bindBannerViews();
                    }
                }
            }
        }
    }

    public final void bindBannerViews() {
        // StringBuilder.append turns a null value into the text "null". boldText, normalText and
        // ctaText must themselves be non-null here.
        titleText.setText(new StringBuilder().append(bannerContent.elements.boldText.value).toString());
        descriptionText.setText(new StringBuilder().append(bannerContent.elements.normalText.value).toString());
        bookNowButton.setText(new StringBuilder().append(bannerContent.elements.ctaText.value).toString());

        AppCompatImageView imageView = bannerImage;
        AEMElementChild.AEMElementValue image = bannerContent.elements.image;
        // Both a missing image element and a null image value remove the image view.
        if (image == null || image.value == null) {
            bannerImage.setVisibility(View.GONE);
        } else {
            bannerImage.setVisibility(View.VISIBLE);
            String imageUrl = new StringBuilder()
                    .append(bannerContent.elements.image.value)
                    .toString();
            // With no context, the image view stays visible but nothing is loaded into it.
            if (getContext() != null) {
                Glide.with(getContext().getApplicationContext()).load(wrapWithBypass(imageUrl))
                        .placeholder(R.drawable.home_navigation_item_selected)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(new BannerImageListener(HealthcareBannerFragment.this))
                        .into(imageView);
            }
        }
        // Color.parseColor throws IllegalArgumentException on a bad format such as "#12". A
        // missing ctaColour element throws NullPointerException, which is caught as well. Either
        // way, the error is logged and the button keeps its current colour.
        try {
            if (bannerContent.elements.ctaColour.value != null) {
                bookNowButton.setTextColor(Color.parseColor(new StringBuilder()
                        .append(bannerContent.elements.ctaColour.value)
                        .toString()));
            }
        } catch (Exception ex) {
            boolean debug = NetworkHelper.debug;
            LogAndTrack.logError(ex, HealthcareBannerFragment.class.getSimpleName());
        }
        // Same handling as the button colour: a bad or missing background colour is logged and the
        // layout keeps its current background.
        try {
            if (bannerContent.elements.backgroundColour.value != null) {
                bannerLayout.setBackgroundColor(Color.parseColor(new StringBuilder()
                        .append(bannerContent.elements.backgroundColour.value)
                        .toString()));
            }
        } catch (Exception ex) {
            boolean debug = NetworkHelper.debug;
            LogAndTrack.logError(ex, HealthcareBannerFragment.class.getSimpleName());
        }
    }

    /**
     * A null or empty key logs nothing. "covid" logs midbanner2, and every other key logs
     * midbanner1.
     */
    public final void trackBannerTap(String key) {
        if (!TextUtils.isEmpty(key)) {
            if (key.equals("covid")) {
                HomeAnalytics.trackHomeAction(getActivity(), "bootsapp.midbanner2", "healthcare");
            } else {
                HomeAnalytics.trackHomeAction(getActivity(), "bootsapp.midbanner1", "healthcare");
            }
        }
    }

    /**
     * Unlike the online card's fixed "string", datatype comes from a string resource, so the
     * fragment must be attached when this is called.
     */
    public final AEMElementRoot.AEMElementChild.AEMElementValue createStaticValue(String value) {
        AEMElementChild.AEMElementValue staticValue = new AEMElementChild.AEMElementValue();
        staticValue.value = value;
        staticValue.datatype = getString(R.string.datatype_static_banner);
        return staticValue;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (BookNowBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_healthcare_banner, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        bannerLayout = (ConstraintLayout) view.findViewById(R.id.layout_banner);
        bannerImage = (AppCompatImageView) view.findViewById(R.id.imageViewBanner);
        titleText = (FontTextView) view.findViewById(R.id.textViewTitle);
        descriptionText = (FontTextView) view.findViewById(R.id.textViewDescription);
        FontTextView button = (FontTextView) view.findViewById(R.id.btn_book_now);
        bookNowButton = button;
        // OR-ing in UNDERLINE_TEXT_FLAG keeps the existing paint flags and adds an underline.
        button.setPaintFlags(button.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        bookNowButton.setOnClickListener(new ClickDispatcher2(this, 1));
    }

    @Override
    public final <T extends ViewDataBinding> void onBind(final T binding) {
        this.binding = (BookNowBindingBase) binding;
    }
}
