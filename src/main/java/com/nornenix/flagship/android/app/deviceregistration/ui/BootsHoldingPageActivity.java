/*
 * Shows one holding page built from a cached JSON response. onCreate binds the views and reads the
 * page index from the launching intent's holdingPosition extra. It then calls init, which parses
 * the JSON stored under HOLDING_PAGE_RESPONCES into Content, fills or hides each text block and
 * the footer, and copies the page's two tile lists into the fields the RecyclerView adapters are
 * built on afterwards. Tile taps arrive in onTileClick, which routes each URL to a deep link, a
 * browser tab or the in-app web view. Each of those first checks connectivity and shows a retry
 * alert when offline.
 */
package com.nornenix.flagship.android.app.deviceregistration.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.appstate.NetworkHelper;
import app.browser.BrowserLauncher;
import app.zalrobex.ContentTileAdapter;
import app.zalrobex.InfoTileAdapter;
import app.ui.ButtonClickListener;
import app.ui.ClickHandler;
import app.ui.CookieActivity;
import app.ui.DialogClickHandler;
import app.ui.DialogDismissListener;
import app.ui.DialogDismissRouter;
import app.ui.HoldingPageImageListener;
import app.ui.HoldingPageImageTarget;
import app.ui.LeaveDialogClickListener;
import app.ui.WebViewRetryClickListener;

import com.nornenix.flagship.android.app.deviceregistration.model.response.Content;
import com.nornenix.flagship.android.app.deviceregistration.model.response.ContentTile;
import com.nornenix.flagship.android.app.deviceregistration.model.response.Footer;
import com.nornenix.flagship.android.app.deviceregistration.model.response.HoldingPages;
import com.nornenix.flagship.android.app.utils.GetFeedbackController;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.chrometab.model.ChromeTabModel;
import com.calberel.android.cui.navigation.LaunchIntentManager;
import com.calberel.android.framework.font.FontTextView;
import com.calberel.mobile.android.bootscommon.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BootsHoldingPageActivity extends CookieActivity implements InfoTileAdapter.InfoTileClickListener, ContentTileAdapter.TileClickListener {

    public static final int initialPosition = 0;
    /**
     * Tiles of the selected page, shown in recyclerView through InfoTileAdapter. init fills this
     * list before the adapter is created with this same instance.
     */
    public final ArrayList<ContentTile> zalroBex = new ArrayList();
    /**
     * Block tiles of the selected page, shown in blockRecyclerView through ContentTileAdapter and
     * filled the same way.
     */
    public final ArrayList<ContentTile> blockZalroBex = new ArrayList();
    public ConstraintLayout footerContainer;
    public TextView informationText;
    /**
     * Index into Content's holdingPages list, read from the intent in onCreate; it is -1 when the
     * extra is missing.
     */
    public int holdingPosition;
    public TextView messageContentText;
    public TextView moreInformationLink;
    public TextView essentialText;
    public RecyclerView recyclerView;
    public RecyclerView blockRecyclerView;
    public ImageView homeIcon, footerImage;
    public ConstraintLayout pageTitleContainer;
    public ConstraintLayout pageContentContainer;
    public FontTextView tileText, pageContentText;
    /**
     * Passed along to the web-view retry listener and into ChromeTabModel.
     */
    public final String pageType = "holdingPage";
    // Called by the tile adapters' click listeners, which name this activity directly.
    public final void onTileClick(ContentTile tile) {

        // A null tile, or a null or empty ctaURL, means the click does nothing.
        if (tile != null && !TextUtils.isEmpty(tile.getCtaURL()))
        {
            // This check comes first and is case-sensitive, so a URL containing Applink opens as a
            // deep link even when the tile's external value is true.
            if (tile.getCtaURL().contains("Applink"))
            {
                openDeepLink(tile.getCtaURL());
            }
            else if (tile.getExternal().equalsIgnoreCase("true"))
            {
                // external is consulted only for non-Applink URLs: true, TRUE or True select the
                // browser tab, and any other value selects the web view.
                openInChromeTab(tile.getCtaURL());
            }
            else
            {
                openInWebView(BootsHoldingPageActivity.this,tile.getCtaURL(),pageType);
            }
        }
    }

    /**
     * Opens a URI inside the app. Offline, it shows the connection alert: the try-again button
     * gets a LeaveDialogClickListener holding the URI and the close button gets a
     * DialogDismissListener. Online, it sends the URI as intent data, flagged as a holding-page
     * internal deep link, to the route_go route through LaunchIntentManager.
     */
    public final void openDeepLink(String uri)
    {
        if (!NetworkHelper.isNetworkConnected(this))
        {
            Alert.showDialog(this,
                    "",
                    this.getString(R.string.common_ui_alert_InternetConnection),
                    this.getString(R.string.alert_button_try_again),
                    new LeaveDialogClickListener(this, uri, 0),
                    this.getString(R.string.alert_button_close),
                    new DialogDismissListener(0));
        }
        else
        {
            final Intent intent = new Intent();
            intent.putExtra("isFromDeepLink", true);
            intent.putExtra("HOLDING_PAGE_INTERNAL_DEEPLINK", true);
            intent.setData(Uri.parse(uri));
            LaunchIntentManager.navigateToRoute(this, this.getString(R.string.route_go), intent);
        }
    }

    /**
     * Uses the given Context for strings and for starting the web activity, while the offline
     * alert is always shown on this activity. Online, the URL travels in the COOKIE_DOMAIN extra
     * with an empty header and the cart, favourite and home icons hidden. LaunchIntentManager
     * wraps the intent before it is started.
     */
    public final void openInWebView(Context context, String url, String pageType) {
        if (!NetworkHelper.isNetworkConnected(context)) {
            Alert.showDialog(this,"",
                    context.getString(R.string.common_ui_alert_InternetConnection), context.getString(R.string.alert_button_try_again),
                    new WebViewRetryClickListener(this, context, url, pageType),context.getString(R.string.alert_button_close), new DialogDismissRouter(0));
        } else {
            Intent intent = new Intent();
            intent.putExtra("HEADER_TEXT", "");
            intent.putExtra("COOKIE_DOMAIN", url);
            intent.putExtra("IS_CART_ICON_VISIBLE", false);
            intent.putExtra("IS_FAVOURITE_VISIBLE", false);
            intent.putExtra("IS_HOME_ICON_VISIBLE", false);
            context.startActivity(LaunchIntentManager.createCommonNativeWebIntent(context, intent));
        }
    }

    /**
     * Offline, it shows the same connection alert, with DialogClickHandler for try-again and
     * ButtonClickListener for close. Online, it builds a ChromeTabModel from pageType, three empty
     * strings, false and the blue tick icon, and hands it with the parsed URL to BrowserLauncher.
     */
    public final void openInChromeTab(String url) {
        if (!NetworkHelper.isNetworkConnected(this)) {
            Alert.showDialog(this,"",
                    this.getString(R.string.common_ui_alert_InternetConnection),
                    this.getString(R.string.alert_button_try_again),
                    new DialogClickHandler(this, url, 0),this.getString(R.string.alert_button_close), new ButtonClickListener(0));
        } else {
            int icon = R.drawable.icon_tick_blue;
            String pageTypeName = this.pageType;
            ChromeTabModel model = new ChromeTabModel(pageTypeName, "", "", "", false, icon);
            BrowserLauncher.openChromeTab(Uri.parse(url), null, this, model);
        }
    }

    /**
     * Must run after the views are bound in onCreate, because every branch writes to them, and
     * before the adapters are built, because it fills zalroBex and blockZalroBex. holdingPosition
     * has to be a valid index into the parsed holdingPages list.
     */
    public final void init() {
        Gson gson = new Gson();
        Type type = (new ContentTypeToken()).getType();
        // The whole response is read back from AppPreferences on each call and parsed with Gson
        // through ContentTypeToken.
        String json = AppPreferences.getStringOrNull(this, "HOLDING_PAGE_RESPONCES");
        Content content = (Content)gson.fromJson(json, type);
        List holdingPages = content.getHoldingPages();
        // Copies rather than shares the page's lists, so the adapters work on this activity's own
        // ArrayLists.
        this.zalroBex.addAll(((HoldingPages)holdingPages.get(this.holdingPosition)).getContentTile());
        this.blockZalroBex.addAll(((HoldingPages)holdingPages.get(this.holdingPosition)).getBlockContentTile());
        HoldingPages holdingPage = (HoldingPages)holdingPages.get(this.holdingPosition);
        if (holdingPage != null) {
            // An empty message hides both the message text and pageContentContainer. A non-empty
            // message is rendered as HTML in legacy mode with a trailing space, and
            // LinkMovementMethod makes its links tappable.
            if (!TextUtils.isEmpty(holdingPage.getMessageContent())) {
                this.messageContentText.setVisibility(View.VISIBLE);
                this.messageContentText.setMovementMethod(LinkMovementMethod.getInstance());
                this.messageContentText.setText(HtmlCompat.fromHtml(holdingPage.getMessageContent() + " ", 0));
            } else {
                this.messageContentText.setVisibility(View.GONE);
                this.pageContentContainer.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(holdingPage.getTileHeading())) {
                this.essentialText.setVisibility(View.VISIBLE);
                this.essentialText.setText(HtmlCompat.fromHtml(holdingPage.getTileHeading(), 0));
            } else {
                this.essentialText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(holdingPage.getTitle())) {
                this.tileText.setVisibility(View.VISIBLE);
                this.tileText.setText(holdingPage.getTitle());
            } else {
                this.tileText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(holdingPage.getPageContent())) {
                this.pageContentText.setVisibility(View.VISIBLE);
                this.pageContentText.setMovementMethod(LinkMovementMethod.getInstance());
                this.pageContentText.setText(HtmlCompat.fromHtml(holdingPage.getPageContent() + " ", 0));
                this.pageContentText.setGravity(Gravity.START);
            } else {
                this.pageContentText.setVisibility(View.GONE);
            }
            // The title container stays visible when either the title or the body has text, and is
            // hidden only when both are empty.
            if (!TextUtils.isEmpty(holdingPage.getTitle()) || !TextUtils.isEmpty(holdingPage.getPageContent())){
                this.pageTitleContainer.setVisibility(View.VISIBLE);
            } else {
                this.pageTitleContainer.setVisibility(View.GONE);
            }
            Footer footer = holdingPage.getFooter();
            if (footer != null) {
                // The footer stays shown if any one of text, image URL or title is set. Example:
                // text set, with title and image URL empty, keeps the footer, shows the link text
                // and hides informationText.
                if (!TextUtils.isEmpty(footer.getFooterText()) || !TextUtils.isEmpty(footer.getFooterImageURL()) || !TextUtils.isEmpty(footer.getFooterTitle())) {
                    String footerImageURL = footer.getFooterImageURL();
                    HoldingPageImageListener imageListener = new HoldingPageImageListener(this);
                    // Glide loads the footer image as a Bitmap asynchronously. The listener and
                    // the target both receive this activity and get the load result.
                    RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap().load(footerImageURL).listener(imageListener);
                    HoldingPageImageTarget imageTarget = new HoldingPageImageTarget(this);
                    requestBuilder.into(imageTarget);
                    if (!TextUtils.isEmpty(footer.getFooterText())) {
                        this.moreInformationLink.setText(HtmlCompat.fromHtml(footer.getFooterText(), 0));
                        this.moreInformationLink.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        this.moreInformationLink.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(footer.getFooterTitle())) {
                        this.informationText.setText(footer.getFooterTitle());
                    } else {
                        this.informationText.setVisibility(View.GONE);
                    }
                } else {
                    // A footer object whose three fields are all empty hides the footer area just
                    // as a missing footer does.
                    this.footerContainer.setVisibility(View.GONE);
                }
            } else {
                this.footerContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs the default back handling first, then stores IS_HOME_ICON_TAPPED as true and navigates
     * to route_go with FLAG_ACTIVITY_CLEAR_TOP.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AppPreferences.putBooleanValue(this, "IS_HOME_ICON_TAPPED", true);
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        LaunchIntentManager.navigateToRoute(this, this.getString(R.string.route_go), intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boots_holding);
        this.pageTitleContainer = findViewById(R.id.pageTitleContainer);
        this.pageContentContainer = findViewById(R.id.pageContentContainer);
        this.footerContainer = findViewById(R.id.footerContainer);
        this.recyclerView = findViewById(R.id.recyclerView);
        this.blockRecyclerView = findViewById(R.id.blockContentTileList);
        this.essentialText = findViewById(R.id.essential_text);
        this.homeIcon = findViewById(R.id.holding_page_home_icon);
        this.footerImage = findViewById(R.id.footer_image);
        this.messageContentText = findViewById(R.id.messageContent_text);
        this.moreInformationLink = findViewById(R.id.more_information_link);
        this.tileText = findViewById(R.id.tile_text);
        this.pageContentText = findViewById(R.id.pageContent_text);
        this.informationText = findViewById(R.id.information_text);
        // Read before init, which indexes holdingPages with it; a missing extra yields -1.
        this.holdingPosition = getIntent().getIntExtra("holdingPosition", -1);
        this.findViewById(R.id.holding_page_home_icon).setVisibility(View.VISIBLE);
        // toolbar comes from CookieActivity and may be null. When present, it gets the blue title
        // colour, no navigation icon and an empty title.
        Toolbar header = this.toolbar;
        if (header != null) {
            header.setTitleTextColor(this.getColor(R.color.offers_blue_btn_color));
            header.setNavigationIcon(null);
            this.setTitle("");
        }
        findViewById(R.id.holding_page_header_layout).setVisibility(View.VISIBLE);
        this.init();
        if (this.getIntent().hasExtra("IS_FROM_MORE") && this.getIntent().getBooleanExtra("IS_FROM_MORE", false)) {
            this.getIntent().getBooleanExtra("IS_FROM_MORE", false);
        }
        if (this.getIntent().hasExtra("IS_FROM_BOTTOMNAV_HOLDING") && this.getIntent().getBooleanExtra("IS_FROM_BOTTOMNAV_HOLDING", false)) {
            this.getIntent().getBooleanExtra("IS_FROM_BOTTOMNAV_HOLDING", false);
            if (this.getIntent().hasExtra("IS_FROM_BOTTOMNAV_PAGE_ICON")) {
                this.getIntent().getStringExtra("IS_FROM_BOTTOMNAV_PAGE_ICON");
            }
        }

        // Block tiles use ContentTileAdapter and regular tiles use InfoTileAdapter. Both adapters
        // receive this activity, which implements each adapter's click-listener interface.
        ContentTileAdapter blockAdapter = new ContentTileAdapter(this, this.blockZalroBex, this);
        this.blockRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.blockRecyclerView.setAdapter(blockAdapter);

        InfoTileAdapter tileAdapter = new InfoTileAdapter(this, this.zalroBex, this);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(tileAdapter);

        this.homeIcon.setOnClickListener(new ClickHandler(this, 0));

    }

    @Override
    public final void onResume() {
        super.onResume();
        // ForegroundTimeMoreThanFive is cleared on resume whenever it is set, so it reads false
        // afterwards either way.
        if (AppPreferences.getBooleanValueOr(this, "ForegroundTimeMoreThanFive", false)) {
            AppPreferences.putBooleanValue(this, "ForegroundTimeMoreThanFive", false);
        }
        // A fresh GetFeedbackController is built on each resume with page name HoldingPage, then
        // told the page changed to HoldingPage.
        GetFeedbackController.Builder params = GetFeedbackController.builderFor(this);
        params.pageName = "HoldingPage";
        GetFeedbackController controller = params.build();
        controller.handlePageChange("HoldingPage");
    }
}
