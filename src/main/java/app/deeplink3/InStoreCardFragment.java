/*
 * Shows the in-store loyalty card screen in one of two layouts, chosen by the "new_design"
 * argument. The new design puts only a barcode card into frameContainer. The old design also shows
 * the top container and a summary card with the customer's greeting, points, value and last update
 * time, read from AppHomeServiceHelper. The barcode image comes from a stored decrypted bitmap
 * when an image path is saved; otherwise a BarcodeTask renders a CODE_128 bitmap off the main
 * thread and sets it when done. Tapping the summary card or the barcode image flips between the
 * two card views through a ViewSwapper.
 */
package app.deeplink3;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.graphics.drawable.UiHelpers;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.animation2.ViewSwapper;
import app.appstate.NetworkHelper;
import app.offers.AppHomeServiceHelper;

import com.android.volley.toolbox.LogAndTrack;
import com.nornenix.flagship.android.app.ui.shop.helper.ShopCartHelper;
import com.nornenix.flagship.android.app.utils.MultiLocationUtils;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.nornenix.flagshiproi.android.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.calberel.android.application.model.AppPreferences;
import com.calberel.android.application.offers.transaction.response.CustInfo;
import com.calberel.android.application.offers.utils.OfferUtils;
import com.calberel.android.cui.Alert;
import com.calberel.android.cui.util.PushNotificationHelper;
import com.calberel.android.cui.util.WebLinkHelper;
import com.calberel.android.framework.font.FontTextView;

import java.util.HashMap;

public class InStoreCardFragment extends Fragment implements View.OnClickListener {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Summary card of the old design, set only in that path of onViewCreated and left null on the
     * new design.
     */
    public View telreZaView;
    public TextView telreZaNameText;
    public View barcodeView;
    public FontTextView cardPointsText;
    public FontTextView cardValueText;
    /**
     * Null until the summary card is first tapped, so a barcode tap before then does nothing.
     */
    public ViewSwapper cardHelper = null;
    public ViewGroup frameContainer;
    /**
     * Read from the IS_FROM_APP_START argument; when true, the points and value are animated
     * instead of set directly.
     */
    public boolean isFromAppStart;
    public FontTextView lastUpdatedText;
    public LinearLayout oldTopContainer;
    public TextView serviceFailureText;
    public FontTextView scanCardText;
    public View showCardDivider;

    /**
     * Inflates the barcode card, fills in the spaced card number, adds the card to frameContainer
     * and returns it, so frameContainer must be set first. The image is set at once when a path is
     * stored under barcode_bitmap_img_path. Otherwise the view is returned without an image, and
     * the image appears once BarcodeTask finishes.
     */
    public final View createBarcodeView() {
        View targetFrameView = LayoutInflater.from(getContext()).inflate(R.layout.barcode_card_layout, null);
        targetFrameView.setVisibility(View.VISIBLE);
        OfferUtils.setCardNumberWithSpacing(targetFrameView.findViewById(R.id.text_barcode),
                com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.cardNumber());
        String imagePath = AppPreferences.getStringOrNull(getContext(), "barcode_bitmap_img_path");
        if (imagePath != null) {
            setBarcodeImage(OfferUtils.loadDecryptedBarcodeBitmap(getContext()), targetFrameView);
        } else {
            // No stored barcode image yet, so render one in the background
            int width = (int) getContext().getResources().getDimension(R.dimen.instore_barcode_image_width);
            int height = (int) getContext().getResources().getDimension(R.dimen.instore_barcode_image_height);
            String data = OfferUtils.buildBarcodeNumber(getActivity(), com.adobe.marketing.mobile.assurance.internal.ui.CommonUtils.cardNumber());
            final int width1 = width;
            final int height1 = height;
            // The width and height are boxed into the Object varargs in the order doInBackground
            // casts them: index 0 is the number, 1 the width, 2 the height.
            new BarcodeTask(targetFrameView).execute(data, width1, height1);
        }

        // Added here, so on the old design the barcode card is the first child of frameContainer,
        // ahead of the summary card added later.
        frameContainer.addView(targetFrameView);
        return targetFrameView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.show_card_layout) {
            FragmentActivity activity = getActivity();
            HashMap hashMap = new HashMap();
            // Analytics data for the show-card page, with the event tag under the homescreen_icon
            // key.
            hashMap.put("homescreen_icon", activity.getString(R.string.omnitureInstoreModeShowCardEventTag));
            String state = activity.getString(R.string.omnitureInstoreModeShowCard);
            activity.getApplication();
            LogAndTrack.trackPage(state, null, hashMap, null);
            String tag = getActivity().getString(R.string.urbanAirshipInStoreModeShowCard);
            getActivity().getApplication();
            PushNotificationHelper.addNotificationTag(tag);
            PushNotificationHelper.trackPushEvent(getString(R.string.urban_airship_event_in_store_add_card));
            // A new swapper is made on every summary tap. It needs telreZaView and
            // barcodeView, and only the old-design path sets both.
            cardHelper = new ViewSwapper(getContext(), frameContainer, telreZaView, barcodeView);
            cardHelper.swap();
        } else if (v.getId() == R.id.barcode_image) {
            if (cardHelper != null) {
                cardHelper.swap();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment manager attaches the returned view to its
        // container.
        return inflater.inflate(R.layout.fragment_ism_card, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean controlGroup = false;
        BaseBundle arguments = getArguments();
        boolean design = false;
        if (arguments != null) {
            isFromAppStart = arguments.getBoolean("IS_FROM_APP_START", false);
            design = arguments.getBoolean("new_design", false);
        }
        // With no arguments, design stays false and the old layout is used.
        controlGroup = design;
        oldTopContainer = (LinearLayout) view.findViewById(R.id.ism_old_top_container);

        frameContainer = view.findViewById(R.id.ism_framecontainer);
        if (controlGroup) {
            // The cast needs frameContainer's parent to be a FrameLayout; setMargins then changes
            // this params object in place.
            ViewGroup.MarginLayoutParams params = (FrameLayout.LayoutParams) frameContainer.getLayoutParams();
            int margin = (int) UiHelpers.toPixels(view, 1, 12f);
            params.setMargins(margin, 0, margin, 0);
            showNewDesignLayout();
        } else {
            oldTopContainer.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (FrameLayout.LayoutParams) frameContainer.getLayoutParams();
            int margin = (int) UiHelpers.toPixels(view, 1, 16f);
            int topMargin = (int) UiHelpers.toPixels(view, 1, 46f);
            layoutParams.setMargins(margin, topMargin, margin, 0);
            // Cleared first so that the barcode card and the summary card end up as the only
            // children.
            frameContainer.removeAllViews();
            final CardView searchCardView = view.findViewById(androidx.appcompat.R.id.search_bar);
            searchCardView.setOnClickListener(new ActivityClickListener(this, 0));
            barcodeView = createBarcodeView();
            View viewInflate = LayoutInflater.from(getContext()).inflate(R.layout.adv_card_layout, null);
            showCardDivider = viewInflate.findViewById(R.id.show_card_divider);
            cardPointsText = viewInflate.findViewById(R.id.card_points);
            cardValueText = viewInflate.findViewById(R.id.card_value);
            LinearLayout llCard = viewInflate.findViewById(R.id.show_card_layout);
            llCard.setOnClickListener(this);
            lastUpdatedText = viewInflate.findViewById(R.id.text_last_updated);
            telreZaNameText = viewInflate.findViewById(R.id.homepage_adavntagecard_name);
            serviceFailureText = viewInflate.findViewById(R.id.text_service_failure);
            scanCardText = viewInflate.findViewById(R.id.tv_scan_card);
            frameContainer.addView(viewInflate);
            // Runs only after all summary text views are looked up, since it writes to each of
            // them.
            updateCardDetails(isFromAppStart);
            // The ViewSwapper built on a summary tap needs both this and barcodeView.
            telreZaView = viewInflate;
            CardView barcodeCardView = barcodeView.findViewById(R.id.barcode_layout);
            // The card lies flat here, while showNewDesignLayout raises the same card to 4dp.
            barcodeCardView.setElevation(0.0f);
        }
    }

    /**
     * Encodes the barcode on a background thread and passes the bitmap to setBarcodeImage on the
     * main thread; cardView is the barcode card that receives the image.
     */
    public final class BarcodeTask extends AsyncTask<Object, Integer, Bitmap> {
        public final View cardView;

        public BarcodeTask(View view) {
            cardView = view;
        }

        @Override
        public Bitmap doInBackground(Object[] objArr) {
            Bitmap result = null;
            // A WriterException from encoding is logged and gives a null result.
            try {
                String barcodeNumber = (String) objArr[0];
                int barcodeWidth = (Integer) objArr[1];
                int barcodeHeight = (Integer) objArr[2];
                result = OfferUtils.createBarcodeBitmap(barcodeNumber, BarcodeFormat.CODE_128, barcodeWidth, barcodeHeight, getActivity());
            } catch (WriterException e) {
                String TAG = InStoreCardFragment.class.getSimpleName();
                LogAndTrack.logError(e, TAG);
            }
            if (result != null) {
                return result;
            }
            return result;
        }

        @Override
        public void onPostExecute(Bitmap barcodeBitmap) {
            // Null when encoding failed; the barcode image then stays empty and gets no click
            // listener.
            if (barcodeBitmap != null) {
                setBarcodeImage(barcodeBitmap, cardView);

            }
        }
    }

    /**
     * Offline, it shows an alert whose try-again button calls this method again, so the check
     * repeats until there is a connection or the user closes the alert. Online, it opens the shop
     * categories.
     */
    public final void checkConnectionOrRetry() {
        if (!NetworkHelper.isNetworkConnected(getContext())) {
            Alert.showDialog(getActivity(), "", getContext().getString(R.string.common_ui_alert_InternetConnection), getContext().getString(R.string.alert_button_try_again), (dialog, which) -> checkConnectionOrRetry(), getContext().getString(R.string.alert_button_close), new InStoreCardFragment$DismissClickListener());
            return;
        }
        ShopCartHelper.openShopCategories(getActivity(), true, true, false);
    }

    /**
     * Fills the summary card from cached customer info. It shows the failure state (dashes,
     * failure text, no name, divider or scan hint) when there is no info, or when the info has a
     * last-updated time and isCacheElapsed reports the time stored under appHomeServiceHitTimeNew
     * as expired.
     */
    public final void updateCardDetails(boolean isFromAppStart) {
        CustInfo custInfo = AppHomeServiceHelper.getCustomerInfo(getContext());
        if (custInfo == null || (!TextUtils.isEmpty(custInfo.getLastUpdated()) && AppHomeServiceHelper.isCacheElapsed(AppPreferences.getLongValue(getContext(), "appHomeServiceHitTimeNew")))) {
            telreZaNameText.setVisibility(View.GONE);
            cardPointsText.setText("-");
            cardValueText.setText("-");
            lastUpdatedText.setVisibility(View.GONE);
            serviceFailureText.setVisibility(View.VISIBLE);
            scanCardText.setVisibility(View.GONE);
            showCardDivider.setVisibility(View.GONE);
            return;
        }
        serviceFailureText.setVisibility(View.GONE);
        scanCardText.setVisibility(View.VISIBLE);
        showCardDivider.setVisibility(View.VISIBLE);
        telreZaNameText.setVisibility(View.VISIBLE);
        telreZaNameText.setText(getString(R.string.myaccount_hello_label) + " " + (TextUtils.isEmpty(custInfo.getFirstname()) ? "" : custInfo.getFirstname()));
        // An empty points value falls back to "0" and an empty money value to "0.00", before HTML
        // tags are stripped.
        String points = TextUtils.isEmpty(custInfo.getPoints()) ? "0" : custInfo.getPoints();
        String pointsValue = TextUtils.isEmpty(custInfo.getPointsValue()) ? "0.00" : custInfo.getPointsValue();
        if (isFromAppStart) {
            // The stripped points must parse as an int and the stripped value as a float.
            MultiLocationUtils.animateIntValue(Integer.parseInt(WebLinkHelper.stripHtmlTags(points)), cardPointsText, getContext().getResources().getString(R.string.points));
            MultiLocationUtils.animateFloatValue(Float.valueOf(WebLinkHelper.stripHtmlTags(pointsValue)), cardValueText, getContext().getResources().getString(R.string.currency) + " ");
        } else {
            cardPointsText.setText(WebLinkHelper.stripHtmlTags(points) + " " + getString(R.string.points));
            // For example, a value of "12.5" shows as the currency, a space, then 12.50, with the
            // shop locale's decimal separator.
            cardValueText.setText(getString(R.string.currency) + " " + String.format(ShopUtils.getShopLocale(), "%.2f", Float.valueOf(Float.valueOf(WebLinkHelper.stripHtmlTags(pointsValue)).floatValue())));
        }
        String lastUpdatedDate = custInfo.getLastUpdated();
        if (TextUtils.isEmpty(lastUpdatedDate)) {
            // INVISIBLE instead of GONE keeps the row's space in the layout.
            lastUpdatedText.setVisibility(View.INVISIBLE);
            return;
        }
        // A date that formatTimestamp rejects is only logged, and the text view keeps its earlier
        // state.
        try {
            String convertedDate = com.adobe.marketing.mobile.internal.util.CustomTabsAndDates.formatTimestamp(WebLinkHelper.stripHtmlTags(lastUpdatedDate));
            lastUpdatedText.setText(String.format(getString(R.string.last_updated_text), convertedDate));
            lastUpdatedText.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            String TAG = InStoreCardFragment.class.getSimpleName();
            LogAndTrack.logError(e, TAG);
        }
    }

    /**
     * Hides the old top container and leaves only the barcode card, without padding, in
     * frameContainer. No summary card or click setup for a ViewSwapper is made here.
     */
    public final void showNewDesignLayout() {
        oldTopContainer.setVisibility(View.GONE);
        frameContainer.removeAllViews();
        barcodeView = createBarcodeView();
        barcodeView.setPadding(0, 0, 0, 0);
        CardView cardView = barcodeView.findViewById(R.id.barcode_layout);
        // 4dp, e.g. 8 px at density 2.0.
        int elevation = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, getResources().getDisplayMetrics());
        cardView.setElevation(elevation);
    }

    /**
     * Puts the bitmap into the card's barcode image and makes that image route taps to onClick,
     * which swaps the views. It also sets the card artwork through OfferUtils. It is called
     * directly in createBarcodeView or from BarcodeTask.onPostExecute.
     */
    public final void setBarcodeImage(Bitmap bitmap, View view) {
        ImageView barcodeImageView = view.findViewById(R.id.barcode_image);
        ImageView img_my_advantage_card = view.findViewById(R.id.img_my_advantage_card);
        barcodeImageView.setImageBitmap(bitmap);
        barcodeImageView.setOnClickListener(this);
        OfferUtils.setTelreZaImage(getContext(), img_my_advantage_card);
    }
}
