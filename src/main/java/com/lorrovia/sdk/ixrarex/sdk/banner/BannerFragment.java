package com.lorrovia.sdk.ixrarex.sdk.banner;

import androidx.fragment.app.Fragment;

/**
 * The banner through which a campaign offers its form, added under the tag
 * {@link #TAG}; the app removes it when the campaign is no longer wanted.
 */
public class BannerFragment extends Fragment {
    /** The fragment tag a campaign banner is added under. */
    public static final String TAG = "LORROVIA_CAMPAIGN_BANNER_FRAGMENT_TAG";
}
