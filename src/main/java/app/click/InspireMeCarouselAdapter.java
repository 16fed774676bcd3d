/*
 * Binds carousel cards from a list of content elements. Each card shows a two-line title and an
 * image loaded with Glide, and a tap is routed through NavigationClickListener with the card's
 * position stored as the view's tag. The superclass binds each holder first, and this class then
 * overrides the height, text and image. A config flag can add an extra header to the image
 * request.
 */
package app.click;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.home.activity.NavigationClickListener;
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagshiproi.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import aem.content.AemElementCallback;
import app.checkout.ui.InspireMeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its own items reference beside the superclass's. Counting reads this one, binding reads
 * both, and updateItems replaces both.
 */
public  final class InspireMeCarouselAdapter extends InspireMeAdapter {

    public final InspireMeFragment fragment;
    /**
     * Starts as the same list the superclass receives; updateItems reassigns both so they stay in
     * step.
     */
    public  List<AEMElementRoot> items;
    public final AemElementCallback callback;

    public InspireMeCarouselAdapter(InspireMeFragment itemClickListener, ArrayList items, AemElementCallback aemElementCallback) {
        super(itemClickListener.getActivity(), items, aemElementCallback);
        this.fragment = itemClickListener;
        this. items = items;
        this.callback = aemElementCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        InspireMeViewHolder viewHolder = (InspireMeViewHolder) holder;

        View layout = viewHolder.layout;
        // Converts 216 dp to pixels with the system display density rather than the view's
        // context; at density 2.0 the row is 432 px tall.
        layout.getLayoutParams().height = (int) (216 * Resources.getSystem().getDisplayMetrics().density);

        // elements and title must be non-null here. A null title value is still appended, as the
        // text "null".
        StringBuilder sb = new StringBuilder();
        sb.append(this.items.get(position).elements.title.value);
        String title = sb.toString();

        TextView titleTv = viewHolder.title;
        titleTv.setText(title);
        titleTv.setMaxLines(2);

        // When the image element or its value is missing, no request is made and only the
        // placeholder background below applies.
        if (!(this.items.get(position).elements.image == null || this.items.get(position).elements.image.value == null)) {
            String url = this.items.get(position).elements.image.value;
            Object model = url;

            // The flag is compared case-insensitively with "true"; a null or any other value loads
            // the plain URL string.
            String shouldBypassHolding = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isHoldingBypass");

            if (shouldBypassHolding != null && shouldBypassHolding.equalsIgnoreCase("true")) {

                LazyHeaders.Builder builder = new LazyHeaders.Builder();

                builder.addHeader(
                        "HoldingBypass",
                        com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Value")
                );

                // Wrapping the URL in a GlideUrl makes Glide send the HoldingBypass header, with
                // its configured value, on this request.
                model = new GlideUrl(url, builder.build());
            }

            // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded image on disk.
            RequestBuilder<Drawable> req =
                    Glide.with(app.database2.AppContextHolder.appContext)
                            .load(model)
                            .placeholder(R.drawable.inspire_me_placeholder)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);

            // The image is scaled by the ImageView's own scale type.
            req.into(viewHolder.image);
        }

        // Apply placeholder background
        viewHolder.image.setBackground(
                app.database2.AppContextHolder.appContext.getDrawable(R.drawable.inspire_me_placeholder)
        );

        // The click listener created next with this adapter reads the position from the tag.
        layout.setTag(position);
        layout.setOnClickListener(new NavigationClickListener(this, 1));
    }

    /**
     * Replaces both list references. An empty list skips notifyDataSetChanged. The argument must
     * be an ArrayList, because it is cast for the emptiness check.
     */
    @Override
    public final void updateItems(List<AEMElementRoot> items) {
        this.items = items;
        super.items = items;
        if (!((ArrayList) items).isEmpty()) {
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        // Counts this class's list, not the superclass's.
        return items.size();
    }
}
