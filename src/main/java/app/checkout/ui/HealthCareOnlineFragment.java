/*
 * Fragment for the online healthcare card. It inflates a data-bound layout, looks up its views and
 * sends CTA taps to a click listener. Card content is an AEMElementRoot, either set on contentRoot
 * or built by createContent from plain strings. A shop tap only goes ahead when the content
 * carries a link type that handleCta accepts for "SHOP". It then logs analytics for linkKey and
 * hands contentRoot and targetUrl to handleLink. Opening order prescriptions first checks
 * connectivity, and offline it shows an alert whose retry button calls the same method again.
 */
package app.checkout.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.DismissClickListener;
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot.AEMElementChild;
import com.nornenix.flagshiproi.android.R;
import com.braintreepayments.api.HomeAnalytics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calberel.android.cui.Alert;

import app.appstate.NetworkHelper;
import app.databinding.FrameBindingBase;
import app.shop.home.AppointmentFragment;
import app.cache.CacheKey;

public class HealthCareOnlineFragment extends AppointmentFragment {

    public static final int DEFAULT_CODE;
    public ImageView primaryImage;

    public TextView placeholderText;

    public ImageView secondaryImage;

    public TextView descriptionText;
    public CacheKey content;
    public FrameBindingBase binding;
    public Button ctaButton;
    public FrameLayout rootLayout;
    public String targetUrl;
    public String linkKey;
    /**
     * Stays null until content is assigned, and onShopClicked does nothing while it is null.
     */
    public AEMElementRoot contentRoot = null;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final <T extends ViewDataBinding> void onBind(final T binding) {
        // The cast fails with ClassCastException for any binding that is not a FrameBindingBase.
        // rootView is refreshed from the new binding's root.
        this.binding = (FrameBindingBase) binding;
        rootView = this.binding.getRoot();
    }

    /**
     * Each argument is wrapped by createValue. text and link are always set to empty values,
     * whatever is passed in. The code dereferences root.elements straight away, so it relies on
     * the AEMElementRoot constructor creating elements.
     */
    public final AEMElementRoot createContent(String linkType, String model, String contentType, String ctaColour, String ctaLink, String ctaText, String description, String image, String imageAltText) {
        AEMElementRoot root = new AEMElementRoot();
        root.elements.linkType = createValue(linkType);
        root.elements.text = createValue("");
        root.elements.link = createValue("");
        root.model = model;
        root.elements.contentType = createValue(contentType);
        root.elements.ctaColour = createValue(ctaColour);
        root.elements.ctaLink = createValue(ctaLink);
        root.elements.ctaText = createValue(ctaText);
        root.elements.description = createValue(description);
        root.elements.image = createValue(image);
        root.elements.imageAltText = createValue(imageAltText);
        return root;
    }

    /**
     * A null value is stored as null. The datatype is always the literal "string".
     */
    public final AEMElementRoot.AEMElementChild.AEMElementValue createValue(String value) {
        AEMElementChild.AEMElementValue elementValue = new AEMElementChild.AEMElementValue();
        elementValue.value = value;
        elementValue.datatype = "string";
        return elementValue;
    }

    public final void onShopClicked(View view) {
        AEMElementChild elements;
        AEMElementChild.AEMElementValue linkType;
        String linkTypeValue;
        AEMElementRoot root = contentRoot;
        // Each step of the chain is null-checked, so missing content, elements, link type or link
        // type value ends the tap silently before handleCta is asked.
        if (root != null && (elements = root.elements) != null && (linkType = elements.linkType) != null && (linkTypeValue = linkType.value) != null && handleCta("SHOP", view, linkTypeValue)) {
            // Analytics is recorded before navigation, using linkKey; openBookingLink throws if
            // linkKey is null.
            openBookingLink();
            handleLink(contentRoot, view.getContext(), false, targetUrl);
        }
    }

    public final void openOrderPrescription(Context context) {
        Context ctx = context;
        // Offline, no activity is started and the method returns after showing the alert.
        if (!NetworkHelper.isNetworkConnected(ctx)) {
            // The retry listener calls openOrderPrescription again with the same context, so every
            // retry checks the network again. Close uses a plain dismiss listener.
            Alert.showDialog(getActivity(), "", ctx.getString(R.string.common_ui_alert_InternetConnection), context.getString(R.string.alert_button_try_again), new RetryClickListener(HealthCareOnlineFragment.this, context), ctx.getString(R.string.alert_button_close), new DismissClickListener());
            return;
        }
        String activityClassName = "com.nornenix.flagship.android.app.ui.home.activity.OrderPrescriptionActivity";
        Intent intent = new Intent(new Intent());
        androidx.compose.animation.c.launchComponent(context, activityClassName, intent, intent);
    }

    public final void imageLoader(String url, ImageView imageView, String type) {
        // A detached fragment has no context, so nothing is loaded and the view keeps whatever it
        // showed before.
        if (getContext() != null) {
            // The application context keeps the request off the fragment lifecycle.
            // ImageLoadListener hides imageView on failure, and when type is "primary" it also
            // shows placeholderText.
            Glide.with(getContext().getApplicationContext()).load(wrapWithBypass(url)).placeholder(R.drawable.home_navigation_item_selected).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new ImageLoadListener(HealthCareOnlineFragment.this, imageView, type)).into(imageView);
        }
    }

    /**
     * Maps linkKey to an analytics action. "onlineprescriptions" and "onlinedoctor" log
     * findoutmore, "opticians" logs booknow, and any other key leaves action at -1 so nothing is
     * logged. A null linkKey throws NullPointerException at the String switch.
     */
    public final void openBookingLink() {
        String key = this.linkKey;
        int action = -1;
        switch (key) {
            case "onlineprescriptions":
                action = 0;
                break;
            case "onlinedoctor":
                action = 1;
                break;
            case "opticians":
                action = 2;
                break;
        }
        switch (action) {
            case 0:
                HomeAnalytics.trackServiceLink(getActivity(), "bootsapp.findoutmore", this.linkKey);
                break;
            case 1:
                HomeAnalytics.trackServiceLink(getActivity(), "bootsapp.findoutmore", this.linkKey);
                break;
            case 2:
                HomeAnalytics.trackServiceLink(getActivity(), "bootsapp.booknow", this.linkKey);
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is not attached to the parent here; the fragment framework attaches the
        // returned root.
        binding = (FrameBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_health_care_online, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        ctaButton = (Button) view.findViewById(R.id.cta);
        descriptionText = (TextView) view.findViewById(R.id.tvDescription);
        primaryImage = (ImageView) view.findViewById(R.id.primaryImage);
        placeholderText = (TextView) view.findViewById(R.id.placeHolderText);
        secondaryImage = (ImageView) view.findViewById(R.id.secondaryImage);
        rootLayout = (FrameLayout) view.findViewById(R.id.onlineHealthCareRoot);
        // View lookups must finish before the listener can fire, since click handling reads these
        // fields.
        ctaButton.setOnClickListener(new ClickActionListener(HealthCareOnlineFragment.this, 0));
    }
}
