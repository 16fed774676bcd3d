/*
 * Lists a customer's orders in a RecyclerView whose rows map directly onto indices of the caller's
 * list, which the adapter holds rather than copies. Positions 0 and 2 are always section headers,
 * entries flagged as loader items become a progress footer, and every other entry becomes an order
 * card. A card shows the order id, a coloured status badge, the reformatted placed date and the
 * total, wires its details button to ActionClickListener3 type 0, and fills a nested
 * PackagesAdapter. That nested list holds the order's packages plus, when needed, one extra
 * package gathering the products no package covers.
 */
package app.orders.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.model.OrderModel;
import com.nornenix.flagship.android.app.ui.shop.model.OrderProductModel;
import com.nornenix.flagship.android.app.ui.shop.model.PackageModel;
import com.nornenix.flagship.android.app.utils.OrderUtils;
import com.nornenix.flagship.android.app.utils.ShopUtils;
import com.calberel.android.framework.font.FontTextView;
import com.android.volley.toolbox.LogAndTrack;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class OrderHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context = null;

    /**
     * The same list object the caller passed in; removeLoaderItem changes it in place. Indices 0
     * and 2 are taken by headers whose entries are never read, so index 1 is the most recent order
     * and previous orders start at index 3.
     */
    public final List<OrderModel> orders;

    public OrderHistoryAdapter(Context context, ArrayList<OrderModel> orders) {
        this.orders = orders;
        this.context = context;
    }

    public void removeLoaderItem() {
        // An empty list is left alone; otherwise only the last entry is removed, and only when it
        // is a loader item. notifyItemRemoved lets the view drop just that row instead of
        // rebinding all of them.
        if (orders.size() > 0) {

            int position = orders.size() - 1;
            OrderModel loaderItem = orders.get(position);

            if (loaderItem != null && loaderItem.isLoaderItem()) {
                orders.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return null == orders ? 0 : orders.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Positions 0 and 2 are checked before isLoaderItem, so they are headers whatever entry
        // sits there; the method only ever returns 0, 1 or 2, which matches the three cases in
        // onCreateViewHolder.
        if (position == 0 || position == 2) {
            return 2;
        } else if (orders.get(position).isLoaderItem()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Every holder built in onCreateViewHolder extends BaseViewHolder, so this cast holds for
        // each view type.
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        viewHolder.bindContentAt(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.item_order_history_footer_loader, parent, false);
                viewHolder = new LoaderViewHolder(view);
                break;

            case 1:
                view = inflater.inflate(R.layout.item_order_history_single_order_view, parent, false);
                viewHolder = new SingleOrderViewHolder(context, view);
                break;

            case 2:
                view = inflater.inflate(R.layout.item_order_history_section_header, parent, false);
                viewHolder = new SectionHeaderViewHolder(view);
                break;
        }

        return viewHolder;
    }


    public final class SectionHeaderViewHolder extends BaseViewHolder {
        public final FontTextView titleView;

        public SectionHeaderViewHolder(View view) {
            super(view);
            titleView = (FontTextView) itemView.findViewById(R.id.uiSectionHeader);
        }

        @Override
        public final void bindContentAt(int position) {
            if (position == 0) {
                titleView.setText("Most recent");
            } else if (position == 2) {
                // A size of 3 means header, most recent order and header with nothing after it, so
                // the second header is left blank.
                if (orders.size() != 3) {
                    titleView.setText("Previous orders");
                } else {
                    titleView.setText("");
                }
            }
        }

        @Override
        public final void bindContent() {

        }
    }

    public final class SingleOrderViewHolder extends BaseViewHolder {

        public final FontTextView detailsButton;
        public final FontTextView statusView;
        public final FontTextView orderIdView;
        public final FontTextView totalView;
        public final FontTextView placedDateView;
        public final RecyclerView packageList;
        /**
         * The context passed by the adapter; ActionClickListener3 reads it to start the details
         * screen or holding page.
         */
        public final Context context;

        public PackagesAdapter packageAdapter;

        public static final int DEFAULT_STATUS = 0;

        /**
         * create item layout for order related info
         */
        public SingleOrderViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            orderIdView = (FontTextView) itemView.findViewById(R.id.order_id);
            statusView = (FontTextView) itemView.findViewById(R.id.status);
            placedDateView = (FontTextView) itemView.findViewById(R.id.placed_on_date);
            totalView = (FontTextView) itemView.findViewById(R.id.total_value);
            packageList = (RecyclerView) itemView.findViewById(R.id.packageList);
            detailsButton = (FontTextView) itemView.findViewById(R.id.button_view_order_details);
        }

        @Override
        public final void bindContent() {

        }

        @Override
        public final void bindContentAt(int position) {
            /* Load the order info */
            OrderModel order = orders.get(position);

            if (!TextUtils.isEmpty(order.getOrderId())) {

                orderIdView.setText(context.getString(R.string.orderid, order.getOrderId()));
            } else {
                orderIdView.setText(context.getString(R.string.orderid, ""));
            }

            if (!TextUtils.isEmpty(order.getOrderTrackingStatus())) {
                statusView.setVisibility(View.VISIBLE);
                String message = order.getOrderTrackingStatus();
                String comments = order.getComments();
                // The two renames happen before the switch, so the switch matches and displays the
                // new text: Received with comments Received_at_store becomes Received in store,
                // and Closed becomes Complete.
                if (comments != null && message.equalsIgnoreCase("Received") && comments.equalsIgnoreCase("Received_at_store")) {
                    message = "Received in store";
                } else if (message.equalsIgnoreCase("Closed")) {
                    message = "Complete";
                }

                // Upper-casing makes the match ignore case; for example Dispatched becomes
                // DISPATCHED and takes the third style group.
                switch (message.toUpperCase()) {
                    case "CANCELLED":
                    case "ON HOLD": {
                        statusView.setBackgroundResource(R.drawable.background_cancelled_status);
                        statusView.setTextColor(ContextCompat.getColor(OrderHistoryAdapter.this.context, R.color.out_of_stock_text_color));
                        break;
                    }
                    case "PROCESSING":
                    case "RECEIVED":
                    case "RECEIVED IN STORE": {
                        statusView.setBackgroundResource(R.drawable.background_received_status);
                        statusView.setTextColor(ContextCompat.getColor(OrderHistoryAdapter.this.context, R.color.offers_blue_btn_color));
                        break;
                    }
                    case "COMPLETE":
                    case "PARTIALLY DISPATCHED":
                    case "DISPATCHED":
                    case "READY FOR COLLECTION": {
                        statusView.setBackgroundResource(R.drawable.out_of_stock_layout);
                        statusView.setTextColor(ContextCompat.getColor(OrderHistoryAdapter.this.context, R.color.stock_text));
                        break;
                    }
                    case "COLLECTED":
                    case "DELIVERED":
                    case "RETURNED": {
                        statusView.setBackgroundResource(R.drawable.background_delivered_status);
                        statusView.setTextColor(ContextCompat.getColor(OrderHistoryAdapter.this.context, R.color.drak_gray));
                        break;
                    }
                    default:
                        break;
                }

                statusView.setText(message);
            } else {
                statusView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(order.getPlacedDate())) {
                String placedDate = order.getPlacedDate();
                // keeps the raw value when it cannot be parsed
                try {
                    // The trailing Z is a quoted literal, so no time zone is read from the value
                    // and it is parsed in the device's default zone. A value in this pattern is
                    // reformatted as the weekday name, a two-digit day and the full month name in
                    // the default locale.
                    DateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                    placedDate = new SimpleDateFormat("EEEE dd MMMM").format(serverFormat.parse(placedDate));
                } catch (Exception e) {
                    LogAndTrack.logError(e, "DateUtils");
                }
                placedDateView.setText(placedDate);
            } else {
                placedDateView.setText("");
            }

            if (order.getGrandTotal() != null) {
                // The currency text comes first, then the total rounded to two decimals in the
                // shop locale, so a total of 7.5 prints as 7.50 where that locale uses a decimal
                // point. A null total leaves totalView unchanged.
                StringBuilder totalAmountValue = new StringBuilder()
                        .append(OrderUtils.getCurrency(context))
                        .append("")
                        .append(String.format(ShopUtils.getShopLocale(), "%.2f", order.getGrandTotal()));
                totalView.setText(totalAmountValue);
            }

            // Type 0 with this holder and the order matches the casts in ActionClickListener3's
            // first case.
            detailsButton.setOnClickListener(new ActionClickListener3(0, this, order));

            // A new layout manager and a new empty PackagesAdapter are attached on every bind, so
            // a reused card never keeps the packages of the order it showed before.
            LinearLayoutManager packageListLayoutManager = new LinearLayoutManager(context);
            packageList.setLayoutManager(packageListLayoutManager);
            packageAdapter = new PackagesAdapter(context, new ArrayList<>());
            packageList.setAdapter(packageAdapter);

            // With packages present, all products held in those packages are first collected so
            // the order's own product list can be checked against them. getProducts on the order
            // and on each package must be non-null.
            if (order.getPackages() != null && order.getPackages().size() > 0) {
                ArrayList<PackageModel> pkgList = new ArrayList<>();
                PackageModel pkg = new PackageModel();
                pkgList.addAll(order.getPackages());
                ArrayList<OrderProductModel> pkgProducts = new ArrayList<>();
                for (PackageModel packageModel : order.getPackages()) {
                    pkgProducts.addAll(packageModel.getProducts());
                }

                // Only the counts are compared. For example, an order of 5 products whose packages
                // hold 3 gets an extra package holding every order product for which ItemMatcher
                // finds no match among the packaged ones. When the counts are equal, no extra
                // package is added.
                if (order.getProducts().size() > pkgProducts.size()) {
                    ArrayList<OrderProductModel> remainingProducts = new ArrayList<>();
                    for (OrderProductModel product : order.getProducts()) {
                        OrderProductModel foundProduct = (OrderProductModel) pkgProducts.stream()
                                .filter(new ItemMatcher(product, 1))
                                .findFirst()
                                .orElse(null);
                        if (foundProduct == null) {
                            remainingProducts.add(product);
                        }
                    }

                    // The extra package has an empty estimated delivery date and goes after the
                    // real packages.
                    pkg.setEstimatedDeliveryDate("");
                    pkg.setProducts(remainingProducts);
                    pkgList.add(pkg);
                }

                packageAdapter.packages.addAll(pkgList);
                packageAdapter.notifyDataSetChanged();
            } else {
                // With no packages, one package with an empty delivery date holds the order's
                // whole product list, so the card still lists its products.
                ArrayList<PackageModel> pkgList = new ArrayList<>();
                PackageModel pkg = new PackageModel();
                pkg.setEstimatedDeliveryDate("");
                pkg.setProducts(order.getProducts());
                pkgList.add(pkg);
                packageAdapter.packages.addAll(pkgList);
                packageAdapter.notifyDataSetChanged();
            }
        }
    }

    public final class LoaderViewHolder extends BaseViewHolder {
        public LoaderViewHolder(View item) {
            super(item);
            ProgressBar mProgress = item.findViewById(R.id.progressBar);

        }

        @Override
        public final void bindContent() {

        }
    }
}
