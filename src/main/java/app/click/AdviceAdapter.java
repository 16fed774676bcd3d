/*
 * Binds a list of content elements to advice rows, each showing a title and a bitmap fetched with
 * Glide. Binding first clears the holder's previous image load, then starts a new one. A
 * successful load reaches AdviceImageTarget and a failed one reaches AdviceImageLoadListener, and
 * both hide the holder's progress bar. A tap on a row hands the bound element to the callback
 * through AdviceItemClickListener.
 */
package app.click;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagship.android.app.ui.shop.widget.ShopGridViewItemImageWidget;
import com.nornenix.flagshiproi.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.util.Executors;
import com.calberel.android.framework.font.FontTextView;

import java.util.ArrayList;
import java.util.List;

import aem.content.AemElementCallback;

public final class AdviceAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * AdviceItemClickListener reads this list directly to look up the tapped element by index.
     */
    public final List<AEMElementRoot> items;
    public final AemElementCallback callback;

    public AdviceAdapter(Activity activity, ArrayList<AEMElementRoot> items, AemElementCallback callback) {
        this.items = items;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates AdviceViewHolder.
        AdviceViewHolder vh = (AdviceViewHolder) holder;
        vh.title.setText(items.get(position).elements.title.value);

        // Cancels the load started when this holder was last bound, so a late bitmap for an
        // earlier row cannot land in this recycled view. Glide then calls onLoadCleared on that
        // target.
        Glide.with(activity.getApplicationContext()).clear(vh.target);
        // Without an image value no load starts, the progress bar keeps its previous visibility
        // and target stays the one just cleared.
        if (items.get(position).elements.image != null && items.get(position).elements.image.value != null) {
            String url = items.get(position).elements.image.value;
            vh.progress.setVisibility(View.VISIBLE);
            LazyHeaders.Builder headers = new LazyHeaders.Builder();
            // Unlike the other adapters in this package, this one adds the header on every load
            // without reading the Shop isHoldingBypass flag.
            headers.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Value"));
            GlideUrl glideUrl = new GlideUrl(url, headers.build());
            RequestBuilder<Bitmap> imageRequest = Glide.with(activity.getApplicationContext())
                    .asBitmap()
                    .load(glideUrl)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .listener(new AdviceImageLoadListener(vh));
            // into returns the target it was given, which is kept so the next bind of this holder
            // can clear it.
            vh.target = imageRequest.into(new AdviceImageTarget(vh));
        }

        // The position is fixed when the row is bound, and the listener later reads items at that
        // index.
        vh.itemView.setOnClickListener(new AdviceItemClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.managing_advice_listitem, parent, false);
        return new AdviceViewHolder(v);
    }

    public static final class AdviceViewHolder extends RecyclerView.ViewHolder {
        public final FontTextView title;
        public final ShopGridViewItemImageWidget image;
        public final ProgressBar progress;
        /**
         * Package-private and mutable: replaced on each bind that loads an image, and read at the
         * next bind to clear the old load.
         */
        AdviceImageTarget target;

        public AdviceViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_advice_category_name);
            image = itemView.findViewById(R.id.img_advice);
            progress = itemView.findViewById(R.id.progressbar_advice);
        }
    }
}
