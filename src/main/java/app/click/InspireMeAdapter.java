/*
 * Shows inspiration cards, each with an element's title and an image loaded with Glide, and
 * reports a tapped card's element to a callback. The adapter can be built from an activity or from
 * its owning fragment. The fragment form also keeps the fragment in parent and takes the activity
 * from it. Binding tags each card with its position, and the click handler reads that tag back to
 * find the element. updateItems can swap in a new list after construction.
 */
package app.click;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagshiproi.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.calberel.android.framework.font.FontTextView;

import java.util.ArrayList;
import java.util.List;

import app.database2.AppContextHolder;
import aem.content.AemElementCallback;

public class InspireMeAdapter extends RecyclerView.Adapter {
    public List<AEMElementRoot> items;
    public final AemElementCallback callback;
    /**
     * Stays null when the activity constructor is used.
     */
    public com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.InspireMeFragment parent = null;
    public final Activity activity;

    public InspireMeAdapter(FragmentActivity activity, ArrayList<AEMElementRoot> items, AemElementCallback callback) {
        this.activity = activity;
        this.items = items;
        this.callback = callback;
    }

    public InspireMeAdapter(com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.InspireMeFragment parent, ArrayList<AEMElementRoot> items, AemElementCallback callback) {
        this.parent = parent;
        this.items = items;
        this.callback = callback;
        // getActivity is read only once here, so the fragment must already be attached, or
        // activity stays null.
        this.activity = parent.getActivity();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((InspireMeViewHolder) holder).title.setText("" + items.get(position).elements.title.value);
        // Without an image value no load starts, but the placeholder still shows because it is
        // also set as the background on every bind below.
        if (items.get(position).elements.image != null && items.get(position).elements.image.value != null) {
            //Glide Load Holding Bypass
            RequestManager manager = Glide.with(AppContextHolder.appContext);
            String url =  items.get(position).elements.image.value;
            Object model = url;
            String holdingBypass = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isHoldingBypass");
            // Only "true", in any letter case, adds the header; a null value or any other text
            // loads the plain URL.
            if (holdingBypass != null && holdingBypass.equalsIgnoreCase("true")) {
                LazyHeaders.Builder headers = new LazyHeaders.Builder();
                headers.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Value"));
                model = new GlideUrl(url, headers.build());
            }
            manager.load(model)
                    .placeholder(R.drawable.inspire_me_placeholder)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(((InspireMeViewHolder) holder).image);
        }
        ((InspireMeViewHolder) holder).image.setBackground(AppContextHolder.appContext.getDrawable(R.drawable.inspire_me_placeholder));
        ((InspireMeViewHolder) holder).layout.setTag(position);
        ((InspireMeViewHolder) holder).layout.setOnClickListener(v -> {
            // The position comes from the tag rather than the bind parameter. The element is
            // looked up in items at click time, so after updateItems it comes from the new list.
            int position1 = (int) v.getTag();
            callback.onElement(items.get(position1));
        });
    }

    /**
     * The cast requires an ArrayList, and any other List throws ClassCastException. The whole list
     * is reported as changed, as the new one may be shorter or longer. An empty list sends no
     * notification.
     */
    public void updateItems(List<AEMElementRoot> srcItems) {
        // The field is replaced before the cast, so even when the cast throws, the new list is
        // already in place for getItemCount.
        this.items = srcItems;
        ArrayList<AEMElementRoot> list = (ArrayList<AEMElementRoot>) srcItems;
        if (!list.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inspire_me_list_item, parent, false);
        return new InspireMeViewHolder(v);
    }

    public static final class InspireMeViewHolder extends RecyclerView.ViewHolder {
        public final FontTextView title;
        public final AppCompatImageView image;
        public final ConstraintLayout layout;

        public InspireMeViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout_inspire_me);
            image = itemView.findViewById(R.id.iv_inspire_me);
            title = itemView.findViewById(R.id.tv_inspire_me);
        }
    }
}
