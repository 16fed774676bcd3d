/*
 * Shows popular brand images in a list and reports a tapped brand to a selection callback. Each
 * bind loads the brand's image URL into the row with Glide, adding a header when the Shop
 * configuration enables it, and attaches a BrandImageLoadListener. That listener removes a brand
 * whose image fails and counts the failure in failureCount. Once the list is empty it hides the
 * parent fragment's brands layout, so it shares items and parent with this adapter.
 */
package app.click;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.PopularBrandsFragment.BrandSelectionHandler;
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagshiproi.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import java.util.ArrayList;
import java.util.List;

import app.database2.AppContextHolder;
import callbacks.AemElementSelectionCallback;
import app.appstate.NetworkHelper;

public final class BrandAdapter extends RecyclerView.Adapter {
    /**
     * Not final because BrandImageLoadListener removes entries from it in place, and getItemCount
     * follows its current size.
     */
    public List<AEMElementRoot> items;
    public final com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.PopularBrandsFragment parent;
    public final AemElementSelectionCallback callback;
    /**
     * BrandImageLoadListener increases this once for each failed image load.
     */
    public int failureCount = 0;

    public BrandAdapter(com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.PopularBrandsFragment parent, ArrayList<AEMElementRoot> AEMElementRoots, BrandSelectionHandler callback) {
        this.parent = parent;
        this.items = AEMElementRoots;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BrandViewHolder viewHolder = ((BrandViewHolder) holder);
        //Glide Load Holding Bypass
        RequestManager manager = Glide.with(AppContextHolder.appContext);
        String url =  items.get(position).elements.image.value;
        // Glide accepts either a plain String or a GlideUrl as the model, and the String is kept
        // when the header is off.
        Object model = url;
        String holdingBypass = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isHoldingBypass");
        // Only the text "true", in any letter case, turns the header on; a null value or any other
        // text loads the bare URL.
        if (holdingBypass != null && holdingBypass.equalsIgnoreCase("true")) {
            LazyHeaders.Builder headers = new LazyHeaders.Builder();
            headers.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Value"));
            model = new GlideUrl(url, headers.build());
        }
        RequestBuilder<Drawable> jRequest = manager.load(model)
                .placeholder(R.drawable.brands_card_view_bg)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        // A new listener is made on each bind with this holder, so on failure it removes whichever
        // row the holder is bound to at that moment.
        jRequest.listener(new BrandImageLoadListener(this, viewHolder)).into(viewHolder.image);
        NetworkHelper.logCommon("", "ddd", "image brand###:" + items.get(position).elements.image.value);
        // The tag stores the bound position, which the click handler reads back instead of
        // capturing the parameter.
        viewHolder.layout.setTag(position);
        viewHolder.layout.setOnClickListener(v -> {
            int position1 = (int) v.getTag();
            callback.onElementSelected(items.get(position1));
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.popular_brands_list_item, parent, false);
        return new BrandViewHolder(v);
    }

    public static final class BrandViewHolder extends RecyclerView.ViewHolder {
        public final com.google.android.material.imageview.ShapeableImageView image;
        public final ConstraintLayout layout;

        public BrandViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_brands);
            layout = itemView.findViewById(R.id.layout_item);
        }
    }
}
