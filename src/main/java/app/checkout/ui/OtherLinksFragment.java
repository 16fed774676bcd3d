/*
 * Routes taps on healthcare link entries to their destinations. buildLinkRoot creates a content
 * element with link type, text and link values. navigate reads such an element from a clicked
 * view's tag, which the click listeners set, and then picks a path. An entry titled appointment
 * booking opens the appointment screen, and a native link ending in the vitamin reminder deep link
 * marks a home CTA navigation and opens the link. Any other entry needs a link type and
 * handleCta's approval before its link is opened. The source field is passed along to each
 * handleLink call.
 */
package app.checkout.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagshiproi.android.R;
import com.braintreepayments.api.HomeAnalytics;
import com.calberel.android.application.model.AppPreferences;

import app.database2.AppContextHolder;
import app.databinding.LinearBindingBase;
import app.shop.home.AppointmentFragment;
import app.shop.home.BaseHomeFragment;

public class OtherLinksFragment extends AppointmentFragment {

    public static final int DEFAULT_VALUE = 0;
    public LinearLayout otherLinksContainer;
    public LinearBindingBase binding;
    public String source;

    /**
     * All three values are stored with datatype string, in the same shape navigate expects to find
     * on a view's tag.
     */
    public final AEMElementRoot buildLinkRoot(String value, String text, String link) {
        AEMElementRoot elementRoot = new AEMElementRoot();
        AEMElementRoot.AEMElementChild.AEMElementValue linkType = new AEMElementRoot.AEMElementChild.AEMElementValue();
        linkType.value = value;
        linkType.datatype = "string";
        elementRoot.elements.linkType = linkType;

        AEMElementRoot.AEMElementChild.AEMElementValue textValue = new AEMElementRoot.AEMElementChild.AEMElementValue();
        textValue.value = text;
        textValue.datatype = "string";
        elementRoot.elements.text = textValue;

        AEMElementRoot.AEMElementChild.AEMElementValue linkValue = new AEMElementRoot.AEMElementChild.AEMElementValue();
        linkValue.value = link;
        linkValue.datatype = "string";
        elementRoot.elements.link = linkValue;
        return elementRoot;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle inst) {
        this.binding = (LinearBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_healthcare_otherlinks, container, false);
        return binding.getRoot();
    }

    @Override
    public final <T extends ViewDataBinding> void onBind(T binding) {
        this.binding = (LinearBindingBase) binding;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        otherLinksContainer = view.findViewById(R.id.other_links_container);
    }

    public final void navigate(View view) {
        // The tag must hold an AEMElementRoot with non-null text, or the cast or the text check
        // fails.
        AEMElementRoot value = (AEMElementRoot) view.getTag();
        // The match ignores case, and tracking and opening both wait on handleCta returning true.
        if (value.elements.text.value.equalsIgnoreCase("Appointment Booking")) {
            if (handleCta("SHOP_APPMNT", view, "internal")) {
                HomeAnalytics.trackOtherLink(getActivity(), value.elements.text.value);
                openAppointment(view.getContext());
            }
        }
        else {
            // A missing or empty link type falls back to internal, which does not take the vitamin
            // reminder path below.
            String linkType = value.elements.linkType != null && value.elements.linkType.value != null && !TextUtils.isEmpty(value.elements.linkType.value) ? value.elements.linkType.value : "internal";
            boolean isRefillRx;
            if (linkType.equals("native")) {
                String linkUrl = BaseHomeFragment.getLinkUrl(value);
                isRefillRx = linkUrl != null && !TextUtils.isEmpty(linkUrl) && linkUrl.endsWith(getString(R.string.deepLinkVitaminReminder));
            } else {
                isRefillRx = false;
            }
            if (isRefillRx) {
                // The preference is set before the connectivity check, and the link is opened
                // whether or not that check passes; only the tracking call depends on it.
                AppPreferences.putBooleanValue(AppContextHolder.context, "HOME_PAGE_CTA_NAVIGATION", true);
                if (checkInternetAndAlert(null)) {
                    HomeAnalytics.trackOtherLink(getActivity(), value.elements.text.value);
                }
                handleLink(value, view.getContext(), false, source);
            } else if (value.elements != null && value.elements.linkType != null && value.elements.linkType.value != null && handleCta("SHOP", view, value.elements.linkType.value)) {
                HomeAnalytics.trackOtherLink(getActivity(), value.elements.text.value);
                handleLink(value, view.getContext(), false, source);
            }

        }

    }
}
