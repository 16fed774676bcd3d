/*
 * Fragment for the home-screen health hub card. bindContent decides from the container view model
 * whether the card shows, and sets the root margins to match. It passes the visibility flag to the
 * binding. When shown, it chooses ROI or UK text, background colour and icon. Views are looked up
 * in onViewCreated, and bindContent uses them, so it must run after that.
 */
package app.checkout.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornenix.flagship.android.app.ui.home.activity.NavigationClickListener;
import com.nornenix.flagshiproi.android.R;
import com.bumptech.glide.Glide;
import com.calberel.android.framework.font.FontTextView;

import app.databinding.VisibleFlagBindingBase;
import app.home3.HomeTabsFragment;
import app.shop.home.BaseHomeFragment;
import app.cache.CacheKey;

public class HealthHubFragment extends BaseHomeFragment {
    public static final int DEFAULT_VALUE;
    public ImageView iconView;

    public FontTextView descriptionText;

    public FontTextView visitHealthHubButton;
    /**
     * Set only in bindContent, from the IS_ROI_BUILD resource. Once true, it is never reset to
     * false.
     */
    public boolean roiMode;
    public VisibleFlagBindingBase binding;
    public LinearLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Glide is only started while the fragment is attached, since Glide.with(fragment) needs an
     * attached fragment.
     */
    public final void loadIcon(final boolean useServicesIcon) {
        if (isAdded()) {
            if (useServicesIcon) {
                Glide.with(this).load(R.drawable.healthcare_services).into(iconView);
            } else {
                Glide.with(this).load(R.drawable.bts_health_hub_logo_landscape_rgb).into(iconView);
            }
        }
    }

    public final void bindContent(CacheKey cacheKey2) {
        // Tries the no-argument bindContent to get a binding, then gives up quietly if one still
        // does not exist.
        if (binding == null) {
            bindContent();
        }
        if (binding == null) {
            return;
        }
        // The shouldSkip result is used directly as the visibility flag: true shows the card,
        // false hides it.
        boolean visible = this.containerViewModel.shouldSkip(cacheKey2, this.containerViewModel);
        ViewGroup.MarginLayoutParams rootLayoutParams = getRootLayoutParams();
        // A hidden card gets zero margins so it takes no extra space.
        if (!visible) {
            if (rootLayoutParams != null) {
                rootLayoutParams.setMargins(0, 0, 0, 0);
            }
        } else if (rootLayoutParams != null) {
            // Margins in pixels are truncated by the int casts. If toPixels returns 84.7, the last
            // tab key gets 84 on top and bottom, and any other key gets 84 on top only.
            float margin = androidx.appcompat.graphics.drawable.UiHelpers.toPixels(rootView, 1, 32.0f);
            if (HomeTabsFragment.isLastTabKey(cacheKey2.key)) {
                int verticalMargin = (int) margin;
                rootLayoutParams.setMargins(0, verticalMargin, 0, verticalMargin);
            } else {
                rootLayoutParams.setMargins(0, (int) margin, 0, 0);
            }
        }
        // The visibility flag is handed to the layout through binding variable 14; nothing below
        // runs for a hidden card.
        binding.setVariable(14, Boolean.valueOf(visible));
        if (visible) {
            // roiMode is only ever raised here, so a UK build keeps whatever value the field
            // already had.
            if (this.containerViewModel.getApplication().getResources().getBoolean(R.bool.IS_ROI_BUILD)) {
                roiMode = true;
            }
            if (roiMode) {
                descriptionText.setText(R.string.healthhub_roi_desc);
                if (getContext() != null) {
                    // The background colour is skipped when there is no context, but text and icon
                    // are still set.
                    rootLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.health_care_services_bg_color));
                }
                visitHealthHubButton.setText(R.string.healthhub_find_out_more);
                loadIcon(true);
            } else {
                descriptionText.setText(R.string.healthhub_uk_desc);
                if (getContext() != null) {
                    rootLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.health_hub_bg_color));
                }
                visitHealthHubButton.setText(R.string.healthhub_visit_health_hub);
                loadIcon(false);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (VisibleFlagBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_health_hub, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        visitHealthHubButton = (FontTextView) view.findViewById(R.id.visit_health_hub);
        rootLayout = (LinearLayout) view.findViewById(R.id.healthCareRoot);
        descriptionText = (FontTextView) view.findViewById(R.id.tvDescription);
        iconView = (ImageView) view.findViewById(R.id.primaryImage);
        // View lookups must come before any bindContent call, which writes to these fields.
        visitHealthHubButton.setOnClickListener(new NavigationClickListener(this, 2));
    }

    @Override
    public final <T extends ViewDataBinding> void onBind(final T binding) {
        this.binding = (VisibleFlagBindingBase) binding;
    }
}
