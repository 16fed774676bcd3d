/*
 * Backs the add-reminder search list, turning each search result into a row with a drug name and
 * either a circular drug image, a letter placeholder, or no image for a typed-in entry.
 * addManualItem, clearResults and removeManualItem keep a manual entry built from the user's own
 * text at index 0 of the shared results list, and each sends the matching RecyclerView
 * notification. Tapping a row turns its result into a PrescriptionInfo. Through the listener's
 * activity, it then either opens the next add-reminder screen or first posts a drug info request
 * for catalog items. Row taps do nothing until the listener is set.
 */
package com.calberel.android.application.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.adobe.marketing.mobile.util.AppConfig;
import com.android.volley.toolbox.LogAndTrack;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.protobuf.ScreenLauncher;
import com.veltatia.custom.widget.RobotoRegularTextView;
import com.veltatia.mobile.walgreen.photo.AvatarLoader;
import com.veltatia.mobile.walgreen.photo.RoundedImageTarget;
import com.calberel.android.application.pharmacy.platform.network.request.ReminderDrugInfoRequest;
import com.calberel.android.application.pharmacy.platform.network.response.ReminderSearchResult;
import com.calberel.android.application.transferrx.model.PrescriptionInfo;
import com.calberel.android.application.ui.impl.PrescriptionSearchByNameActivity;
import com.calberel.android.application.utils.ReminderUtils;
import com.calberel.android.cui.model.WalgreenProgressDialog;
import com.calberel.android.framework.component.cache.beans.CachePolicy;
import com.calberel.android.framework.component.network.NetworkManager;
import com.calberel.android.framework.component.network.beans.HttpVerb;
import com.calberel.android.framework.component.network.beans.ServiceRequest;
import com.calberel.android.framework.component.network.exception.NetworkException;
import com.calberel.mobile.android.pillreminderui.R;
import app.appstate.NetworkHelper;
import app.appstate.TitleFormatter;
import app.flags.BuildFlags;
import app.storelocator.network.RequestHelper;
import app.fensalin.PrescriptionInfoCallback;
import app.fensalin.ReminderScanLauncher;
import app.reminder2.DrugInfoResponseHandler;
import app.reminder2.ReminderDrugInfoCallback;

import java.util.ArrayList;
import java.util.List;

public final class ReminderSearchAdapter extends RecyclerView.Adapter {
    /**
     * Null until assigned from outside, and while it is null, row taps are ignored.
     */
    public SearchItemListener listener;
    public final AvatarLoader imageLoader;
    /**
     * The list is held as given, not copied, and may be null. addManualItem, clearResults,
     * removeManualItem and getItemCount check for null, while binding and clicks only run once
     * getItemCount has reported rows.
     */
    public List<ReminderSearchResult> results;

    /**
     * Holds one row's views. The click listener is set on the item container found inside the row,
     * not on the row view itself.
     */
    public final class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final RobotoRegularTextView descriptionView;
        public final View dividerView;
        public final ImageView drugImageView;
        public final RobotoRegularTextView drugNameView;
        public final RelativeLayout imageContainer;

        public SearchViewHolder(View v) {
            super(v);
            this.drugNameView = (RobotoRegularTextView) v.findViewById(R.id.search_pill_name);
            this.drugImageView = (ImageView) v.findViewById(R.id.search_pill_image);
            this.descriptionView = (RobotoRegularTextView) v.findViewById(R.id.search_pill_txt);
            RelativeLayout itemContainer = (RelativeLayout) v.findViewById(R.id.reminder_search_item_container);
            this.imageContainer = (RelativeLayout) v.findViewById(R.id.search_image_container);
            this.dividerView = v.findViewById(R.id.pharmacy_search_by_name_top_divider);
            itemContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION (-1) comes back while the row is detached or its position is pending.
            // The size check also drops a tap that lands after the list shrank.
            int position = getAdapterPosition();
            if (position == -1 || position >= ReminderSearchAdapter.this.results.size()) {
                return;
            }
            ReminderSearchResult result = ReminderSearchAdapter.this.results.get(position);
            PrescriptionInfo prescriptionInfo = new PrescriptionInfo();
            prescriptionInfo.setDrugName(TitleFormatter.toTitleCase(result.getDrugName()));
            // Manual rows carry only the typed name, so their drug id stays empty and every path
            // below gives them reminderType 0.
            if (!result.isManualItem()) {
                prescriptionInfo.setImageUrl(result.getDrugImageURL());
                prescriptionInfo.setDrugId(result.getDrugItemID());
                prescriptionInfo.setDetailUrl(result.getDrugDeatailURL());
            }
            SearchItemListener searchItemListener = ReminderSearchAdapter.this.listener;
            if (searchItemListener != null) {
                // The listener is cast to the search activity's click listener to reach its
                // activity, which serves as the context for hiding the keyboard, the dialog, the
                // request and the screen launch.
                PrescriptionSearchByNameActivity context = ((PrescriptionSearchByNameActivity.SearchResultClickListener) searchItemListener).activity;
                NetworkHelper.hideKeyboard(context, context.searchField.getWindowToken());
                Bundle bundle = new Bundle();
                // The screen that started the add flow travels on, as every later step reads it.
                bundle.putString("launchComponent", context.getIntent().getStringExtra("launchComponent"));
                // With this flag on, every tapped row goes straight to strength selection with no
                // drug info request. reminderType is 0 without a drug id and 2 with one.
                if (BuildFlags.roiEnabled) {
                    if (TextUtils.isEmpty(prescriptionInfo.getDrugId())) {
                        bundle.putInt("reminderType", 0);
                    } else {
                        bundle.putInt("reminderType", 2);
                    }
                    prescriptionInfo.setDrugDosageFormCd("TABA");
                    bundle.putString("prescriptionInfoResult", prescriptionInfo.toJson());
                    ScreenLauncher.startActivityWithExtras(context, bundle, "com.calberel.android.application.ui.impl.ReminderStrengthSelectionActivity");
                    return;
                } else if (!TextUtils.isEmpty(prescriptionInfo.getDrugId()) && (prescriptionInfo.getDrugId().length() < 4 || !prescriptionInfo.getDrugId().substring(0, 4).equals("prod"))) {
                    bundle.putInt("reminderType", 1);
                    WalgreenProgressDialog progressDialog = new WalgreenProgressDialog(context, context.getString(R.string.loading), context.getString(R.string.common_ui_alert_message_pleasewait), false, false);
                    // The dialog is also kept in a static field outside this adapter, so it stays
                    // reachable after this click handler returns.
                    ReminderScanLauncher.progressDialog = progressDialog;
                    progressDialog.show();
                    String drugId = prescriptionInfo.getDrugId();
                    // This path starts no screen itself. The prescription, activity and bundle go
                    // to the handler so the flow can continue from the response.
                    DrugInfoResponseHandler handler = new DrugInfoResponseHandler(new PrescriptionInfoCallback(prescriptionInfo, context, bundle));
                    ReminderDrugInfoRequest request = new ReminderDrugInfoRequest();
                    if (!TextUtils.isEmpty(null)) {
                        request.setRxStoreNum(null);
                    } else {
                        request.setDrugId(drugId);
                    }
                    // The endpoint is resolved from two configuration values, a base URL and a
                    // path.
                    ServiceRequest.RequestBuilder requestBuilder = new ServiceRequest.RequestBuilder(RequestHelper.resolveDomainUrl(AppConfig.value("QuasaTra", "Pill_reminder_drug_info_base_url"), AppConfig.value("QuasaTra", "Pill_reminder_drug_info_url")));
                    // The response is never cached, so each tap fetches fresh drug info, sending
                    // the request serialized as the POST body.
                    requestBuilder.cachePolicy = CachePolicy.NEVER;
                    requestBuilder.verb = HttpVerb.POST;
                    requestBuilder.body = request.toJson();
                    ServiceRequest serviceRequest = requestBuilder.build();
                    try {
                        NetworkManager.execute(context, serviceRequest, new ReminderDrugInfoCallback(handler));
                        return;
                    } catch (NetworkException networkException) {
                        boolean debugEnabled = NetworkHelper.debug;
                        LogAndTrack.logError(networkException, "ReminderServiceManager");
                        handler.onError(1000, "Service Error");
                        return;
                    }
                } else if (TextUtils.isEmpty(prescriptionInfo.getDrugId())) {
                    bundle.putInt("reminderType", 0);
                } else {
                    bundle.putInt("reminderType", 2);
                }
                // Both direct-launch paths set the same dosage form code before serializing, so
                // the next screen always receives it inside the JSON extra.
                prescriptionInfo.setDrugDosageFormCd("TABA");
                bundle.putString("prescriptionInfoResult", prescriptionInfo.toJson());
                ScreenLauncher.startActivityWithExtras(context, bundle, "com.calberel.android.application.ui.impl.ReminderTypeSelectionActivity");
            }
        }
    }

    /**
     * Declares no methods. onClick casts any instance to the search activity's listener type, so
     * only that implementation is supported.
     */
    public interface SearchItemListener {
    }

    public ReminderSearchAdapter(Activity context, List<ReminderSearchResult> results) {
        this.results = results;
        this.imageLoader = new AvatarLoader(context);
    }

    /**
     * Keeps the manual row at index 0: it reuses the row when row 0 is already manual (a change
     * notification), otherwise it inserts a new row ahead of all results. Example: [A, B] with
     * "asp" becomes [asp*, A, B], and a later "aspi" updates row 0 in place, giving [aspi*, A, B].
     */
    public final void addManualItem(String searchStr) {
        boolean isNewItem;
        ReminderSearchResult result;
        if (this.results == null) {
            this.results = new ArrayList();
            isNewItem = true;
            result = new ReminderSearchResult();
        } else if (this.results.isEmpty()) {
            isNewItem = true;
            result = new ReminderSearchResult();
        } else {
            ReminderSearchResult result2 = this.results.get(0);
            if (result2.isManualItem()) {
                isNewItem = false;
                result = result2;
            } else {
                isNewItem = true;
                result = new ReminderSearchResult();
            }
        }
        result.setManualItem(true);
        result.setDrugName(searchStr);
        if (isNewItem) {
            this.results.add(0, result);
            notifyItemInserted(0);
            return;
        }
        this.results.set(0, result);
        notifyItemChanged(0);
    }

    /**
     * Empties the list but carries a manual row over by re-adding its name as a fresh row.
     * notifyDataSetChanged then redraws everything, covering the insert already notified inside
     * addManualItem.
     */
    public final void clearResults() {
        if (this.results == null || this.results.isEmpty()) {
            return;
        }
        // Read before the clear, since only index 0 can be the manual row.
        ReminderSearchResult manualResult = this.results.get(0);
        this.results.clear();
        if (manualResult.isManualItem()) {
            addManualItem(manualResult.getDrugName());
        }
        notifyDataSetChanged();
    }

    /**
     * Does nothing unless row 0 is manual, so search results are never removed here.
     */
    public final void removeManualItem() {
        if (this.results != null && !this.results.isEmpty() && this.results.get(0).isManualItem()) {
            this.results.remove(0);
            notifyItemRemoved(0);
        }
    }

    @Override
    public final int getItemCount() {
        // Reporting zero for a null list keeps RecyclerView from binding or clicking into it.
        if (this.results == null || this.results.isEmpty()) {
            return 0;
        }
        return this.results.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchViewHolder adapterHolder = (SearchViewHolder) holder;
        ReminderSearchResult item = this.results.get(position);
        if (item != null) {
            String imageUrl = item.getDrugImageURL();
            String title = item.getDrugName();
            adapterHolder.drugNameView.setText(TitleFormatter.capitalize(title, new char[0]));
            // Only the first row shows the top divider.
            adapterHolder.dividerView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            boolean isManual = item.isManualItem();
            // Manual rows hide the image container entirely. Other rows set it visible again,
            // since a recycled view may come from a manual row.
            if (!isManual) {
                adapterHolder.imageContainer.setVisibility(View.VISIBLE);
                adapterHolder.drugImageView.setContentDescription(title);
                ImageView imageView = adapterHolder.drugImageView;
                RobotoRegularTextView textView = adapterHolder.descriptionView;
                // Without a URL, the letter placeholder of the drug name is drawn and no load
                // starts.
                if (TextUtils.isEmpty(imageUrl)) {
                    ReminderUtils.setLetterPlaceholder(imageView, textView, title);
                } else {
                    // The description text is hidden whenever a URL is present, before the load
                    // starts.
                    textView.setVisibility(View.GONE);
                    int placeholderRes = R.drawable.loding_album;
                    DrugImageCallback callback = new DrugImageCallback(this, position, textView, imageView, title);
                    AvatarLoader loader = this.imageLoader;
                    // Loads the drug image into the view, showing a placeholder while it loads
                    if (!TextUtils.isEmpty(imageUrl)) {
                        // Asks for a Bitmap, matching the target's type, and crops it to a circle.
                        RequestBuilder<Bitmap> requestBuilder = Glide.with(loader.context).asBitmap().load(imageUrl).placeholder(placeholderRes).circleCrop();
                        // The load result is delivered on the main thread, and the callback
                        // receives this row's position and views.
                        requestBuilder.into(new RoundedImageTarget(loader, imageView, imageView, callback));
                    }
                }
            } else {
                adapterHolder.imageContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        return new SearchViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.addreminder_search_item, viewGroup, false));
    }
}
