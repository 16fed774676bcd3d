/*
 * Lists the packages of an order, one card per PackageModel, each bound by
 * PackageViewHolder.bindContentAt from the adapter's packages list. A card hides its divider when
 * it is first and labels itself as Package n of m or as Pending Items. It shows a reformatted
 * estimated delivery date when there is one. It fills up to four product thumbnails through Glide,
 * with a +count badge for the rest. Only one view type is used, so every row is a
 * PackageViewHolder.
 */
package app.orders.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.model.OrderProductModel;
import com.nornenix.flagship.android.app.ui.shop.model.PackageModel;
import com.nornenix.flagship.android.app.utils.OrderUtils;
import com.bumptech.glide.Glide;
import com.calberel.android.framework.font.FontTextView;
import app.appstate.NetworkHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class PackagesAdapter extends RecyclerView.Adapter {

    /**
     * May be null, in which case getItemCount reports 0 and nothing is bound.
     */
    public final List<PackageModel> packages;
    /**
     * Used as the Glide context for every thumbnail load.
     */
    final Context context;

    public PackagesAdapter(Context context, ArrayList<PackageModel> productPackages) {
        packages = productPackages;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return packages == null ? 0 : packages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindContentAt(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the package layout regardless of viewType.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_history_packages, parent, false);
        return new PackageViewHolder(view);
    }

    /**
     * Binds one package card, holding the four thumbnail slots, the overflow badge and the text
     * views, all found once in the constructor.
     */
    private final class PackageViewHolder extends BaseViewHolder {

        private final AppCompatImageView moreImageBackgroundView;
        private final AppCompatImageView productImageView1;
        private final AppCompatImageView productImageView2;
        private final AppCompatImageView productImageView3;
        private final AppCompatImageView productImageView4;
        private final View dividerView;
        private final FontTextView deliveryDateView;
        private final FontTextView deliveryLabelView;
        private final FontTextView moreImageCountView;
        private final FontTextView packageInfoView;
        private static final int DEFAULT_OFFSET = 0;

        PackageViewHolder(View view) {
            super(view);

            packageInfoView = view.findViewById(R.id.package_information);
            deliveryDateView = view.findViewById(R.id.estimated_delivery_date);
            deliveryLabelView = view.findViewById(R.id.estimated_delivery_label);
            productImageView1 = view.findViewById(R.id.order_history_image1);
            productImageView2 = view.findViewById(R.id.order_history_image2);
            productImageView3 = view.findViewById(R.id.order_history_image3);
            productImageView4 = view.findViewById(R.id.order_history_image4);
            moreImageBackgroundView = view.findViewById(R.id.more_image_background);
            moreImageCountView = view.findViewById(R.id.more_image_count);
            dividerView = view.findViewById(R.id.packageDivider);
            ConstraintLayout headerPackageContainer = view.findViewById(R.id.header_package_container);
        }

        @Override
        public void bindContent() {
        }

        @Override
        public void bindContentAt(int position) {
            PackageModel packageModel = packages.get(position);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) deliveryLabelView.getLayoutParams();
            // The first card has no divider above it and every later card shows one; the divider
            // is set both ways because holders are recycled.
            if (position == 0)
                dividerView.setVisibility(View.GONE);
            else
                dividerView.setVisibility(View.VISIBLE);


            // The m in Package n of m is the number of packages that pass MultiCaseFilter(1),
            // recomputed on every bind. The label uses the adapter position plus one. With five
            // packages of which three pass the filter, positions 0 to 2 read Package 1 of 3 to
            // Package 3 of 3, and positions 3 and 4 get no label from this block.
            List<PackageModel> filterEstimate = (List<PackageModel>) packages.stream().filter(new MultiCaseFilter(1)).collect(Collectors.toList());
            if (position < filterEstimate.size()) {
                packageInfoView.setVisibility(View.VISIBLE);
                String packageInfo = "Package " + (position + 1) + " of " + filterEstimate.size();
                packageInfoView.setText(packageInfo);
            }

            // Runs after the package label, so a package without an estimated date shows Pending
            // Items even if it was just given a Package n of m label.
            if (TextUtils.isEmpty(packageModel.getEstimatedDeliveryDate())) {
                packageInfoView.setVisibility(View.VISIBLE);
                packageInfoView.setText("Pending Items");
            }


            if (!TextUtils.isEmpty(packageModel.getEstimatedDeliveryDate())) {
                String estimatedDeliveryDate = packageModel.getEstimatedDeliveryDate();
                int defaultCode = OrderUtils.defaultCode;
                try {
                    // Converts text in the form yyyy-MM-dd HH:mm:ss.SSS into weekday, two-digit
                    // day and full month name in the default locale. If parsing fails, the error
                    // is logged and the raw string is shown unchanged.
                    DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                    estimatedDeliveryDate = new SimpleDateFormat("EEEE dd MMMM").format(inputFormat.parse(estimatedDeliveryDate));
                } catch (Exception e) {
                    boolean enabled = NetworkHelper.debug;
                    com.android.volley.toolbox.LogAndTrack.logError(e, "DateUtils");
                }
                // The date and its label are shown or hidden together, depending on whether a date
                // string is present.
                deliveryDateView.setText(estimatedDeliveryDate);
                deliveryDateView.setVisibility(View.VISIBLE);
                deliveryLabelView.setVisibility(View.VISIBLE);
            } else {
                deliveryDateView.setVisibility(View.GONE);
                deliveryLabelView.setVisibility(View.GONE);
            }

            // Thumbnail i is shown only when there are at least i products, and each slot is set
            // both ways for recycled rows.
            if (packageModel.getProducts() != null) {

                if (packageModel.getProducts().size() >= 1) {
                    productImageView1.setVisibility(View.VISIBLE);

                    // Glide shows ic_b_image while loading and when a load fails, and the same
                    // holds for each of the four slots.
                    Glide.with(context)
                            .load(packageModel.getProducts().get(0).getProductImageUrl())
                            .placeholder(R.drawable.ic_b_image)
                            .error(R.drawable.ic_b_image)
                            .into(productImageView1);
                } else {
                    productImageView1.setVisibility(View.GONE);
                }

                if (packageModel.getProducts().size() >= 2) {
                    productImageView2.setVisibility(View.VISIBLE);

                    Glide.with(context)
                            .load(packageModel.getProducts().get(1).getProductImageUrl())
                            .placeholder(R.drawable.ic_b_image)
                            .error(R.drawable.ic_b_image)
                            .into(productImageView2);
                } else {
                    productImageView2.setVisibility(View.GONE);
                }

                if (packageModel.getProducts().size() >= 3) {
                    productImageView3.setVisibility(View.VISIBLE);

                    Glide.with(context)
                            .load(packageModel.getProducts().get(2).getProductImageUrl())
                            .placeholder(R.drawable.ic_b_image)
                            .error(R.drawable.ic_b_image)
                            .into(productImageView3);
                } else {
                    productImageView3.setVisibility(View.GONE);
                }

                if (packageModel.getProducts().size() >= 4) {
                    productImageView4.setVisibility(View.VISIBLE);

                    Glide.with(context)
                            .load(packageModel.getProducts().get(3).getProductImageUrl())
                            .placeholder(R.drawable.ic_b_image)
                            .error(R.drawable.ic_b_image)
                            .into(productImageView4);
                } else {
                    productImageView4.setVisibility(View.GONE);
                }

                // With five or more products, the badge counts those beyond the four thumbnails,
                // so seven products give four images and +3.
                if (packageModel.getProducts().size() >= 5) {
                    moreImageBackgroundView.setVisibility(View.VISIBLE);
                    moreImageCountView.setVisibility(View.VISIBLE);
                    moreImageCountView.setText("+" + (packageModel.getProducts().size() - 4));

                } else {
                    moreImageBackgroundView.setVisibility(View.GONE);
                    moreImageCountView.setVisibility(View.GONE);
                }
            } else {
                // When there is no product list, the thumbnails and the badge views are hidden.
                productImageView1.setVisibility(View.GONE);
                productImageView2.setVisibility(View.GONE);
                productImageView3.setVisibility(View.GONE);
                productImageView4.setVisibility(View.GONE);
                moreImageBackgroundView.setVisibility(View.GONE);
                moreImageCountView.setVisibility(View.GONE);
            }
        }
    }
}
