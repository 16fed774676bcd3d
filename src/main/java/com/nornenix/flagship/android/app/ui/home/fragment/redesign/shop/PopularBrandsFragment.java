/*
 * Hosts the home page popular brands section and opens brand pages in the shop web screen. A tile
 * pick reaches brandListener, which builds a URL from the element's link and passes it to
 * openBrandUrl. When online, openBrandUrl starts the web page with cookie and header extras; when
 * offline, it shows a dialog whose retry button, RetryBrowseClickListener, calls openBrandUrl
 * again with the same arguments. The binding comes from onCreateView or onBind, and the views come
 * from onViewCreated.
 */
package com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.home.activity.MultiTargetDialogListener;
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchHits;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.cui.Alert;
import com.calberel.android.framework.font.FontTextView;

import java.net.MalformedURLException;
import java.net.URL;

import app.click.BrandAdapter;
import callbacks.AemElementSelectionCallback;
import app.databinding.VisibilityFlagBinding;
import app.shop.home.BaseHomeFragment;
import app.appstate.NetworkHelper;

public class PopularBrandsFragment extends BaseHomeFragment {
    public static final int DEFAULT_FLAG = 0;
    public VisibilityFlagBinding binding;
    public RecyclerView recyclerView;
    public ConstraintLayout popularBrandsLayout;
    public String contentKey;
    public AEMElementRoot currentRoot;
    public BrandAdapter adapter = null;

    /** The brand tiles' listener that BrandAdapter is given. */
    public interface BrandSelectionHandler extends AemElementSelectionCallback {
    }

    /** Opens the picked brand's link in the shop web screen (see openBrandUrl). */
    public final BrandSelectionHandler brandListener = new BrandSelectionHandler() {
        @Override
        public void onElementSelected(AEMElementRoot element) {
            // A null element, null elements or an empty link ends the pick without opening
            // anything.
            String link = element != null && element.elements != null ? getLinkUrl(element) : null;
            if (TextUtils.isEmpty(link)) {
                return;
            }
            String title = element.elements.title != null ? element.elements.title.value : null;
            try {
                // A link that cannot be parsed is logged, and nothing is opened.
                openBrandUrl(new URL(link), true, title, null);
            } catch (MalformedURLException e) {
                com.android.volley.toolbox.LogAndTrack.logError(e, "PopularBrandsFragment");
            }
        }
    };

    @Override
    public final <T extends ViewDataBinding> void onBind(T t) {
        binding = (VisibilityFlagBinding) t;
    }

    public final void openBrandUrl(URL url, boolean showHeader, String title, ShopSearchHits hits) {
        if (NetworkHelper.isNetworkConnected(getActivity())) {
            Intent intent = new Intent();
            intent.putExtra("WEB_URL", url.toString());
            intent.putExtra("COOKIE_SET", true);
            intent.putExtra("COOKIE_DOMAIN", url.getHost());
            intent.putExtra("HEADER", showHeader);
            intent.putExtra("HEADER_TEXT", "brand A-Z");
            // With no hits, any non-empty URL opens the web page directly.
            if (hits == null && url.toString() != null && !url.toString().isEmpty()) {
                ShopCartHelper.openShopWebPage(getActivity(), intent);
            } else if (hits != null && !TextUtils.isEmpty(hits.getParent().getPartNumber()) && !TextUtils.isEmpty(hits.getObjectId())) {
                if (!ShopUtils.isBrandNativeEnabled((Activity) getContext(), hits.getBrand()) || ShopUtils.isInPdpFallbackList((Activity) getContext(), hits.getParent().getPartNumber().replace(".P", ""))) {
                    ShopCartHelper.openShopWebPage(getActivity(), intent);
                }
            }
        } else {
            // The try again button replays this call with the same arguments, so the network is
            // checked again; the close button goes to MultiTargetDialogListener.
            Alert.showDialog(getActivity(), "", getActivity().getString(R.string.common_ui_alert_InternetConnection), getActivity().getString(R.string.alert_button_try_again), new RetryBrowseClickListener(this, url, showHeader, title, hits), getActivity().getString(R.string.alert_button_close), new MultiTargetDialogListener(1));
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (VisibilityFlagBinding) DataBindingUtil.inflate(inflater, R.layout.home_content_popular_brands, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        popularBrandsLayout = view.findViewById(R.id.popular_brands_layout);
        FontTextView viewAllLink = view.findViewById(R.id.view_all_p_brands);
        // Underlines the link while keeping the existing
        // flags.
        viewAllLink.setPaintFlags(viewAllLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        recyclerView = view.findViewById(R.id.popular_brands_RecyclerView);
        viewAllLink.setOnClickListener(new androidx.navigation.SharedClickListener(this, 2));
    }
}
