/*
 * Shows a list of ContentTile items as rows inflated from item_block_content_tile, each with
 * optional HTML tile text, an optional HTML call-to-action and an icon loaded through Glide.
 * onCreateViewHolder builds a TileViewHolder and onBindViewHolder fills it for a position. The
 * image request goes through a TileImageRequestListener, which sets a default logo on failure,
 * into a TileImageTarget kept on the holder. That target draws the bitmap, and each bind clears
 * the holder's previous target first.
 */
package app.zalrobex;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.deviceregistration.model.response.ContentTile;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.calberel.android.framework.font.FontTextView;
import com.calberel.mobile.android.bootscommon.R;

import java.util.ArrayList;
import java.util.List;


public final class ContentTileAdapter extends RecyclerView.Adapter {

    public final TileClickListener blockInteractionListener;

    public final Context context;

    public final List<ContentTile> tiles;

    /**
     * The list is stored by reference, so the caller must notify the adapter after changing it.
     */
    public ContentTileAdapter(Context context, ArrayList list, TileClickListener tileClickListener) {
        this.tiles = list;
        this.context = context;
        this.blockInteractionListener = tileClickListener;
    }

    public final int getItemCount() {
        return this.tiles.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TileViewHolder tileViewHolder = (TileViewHolder) viewHolder;
        ContentTile contentTile = tiles.get(i);
        // The tile is kept on the holder so click handling for this row can reach it.
        tileViewHolder.tile = contentTile;
        // TextUtils.isEmpty treats null and "" alike; either hides the view with GONE so it takes
        // no space, otherwise the text is parsed as legacy-mode HTML and LinkMovementMethod makes
        // its links tappable.
        if (!TextUtils.isEmpty(contentTile.getTileText())) {
            tileViewHolder.tileText.setVisibility(View.VISIBLE);
            tileViewHolder.tileText.setMovementMethod(LinkMovementMethod.getInstance());
            tileViewHolder.tileText.setText(HtmlCompat.fromHtml(contentTile.getTileText(), 0));
        } else tileViewHolder.tileText.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(contentTile.getCtaText())) {
            tileViewHolder.ctaText.setVisibility(View.VISIBLE);
            tileViewHolder.ctaText.setMovementMethod(LinkMovementMethod.getInstance());
            tileViewHolder.ctaText.setText(HtmlCompat.fromHtml(contentTile.getCtaText(), 0));
        } else tileViewHolder.ctaText.setVisibility(View.GONE);
        RequestBuilder<Bitmap> request = Glide
                .with(context).asBitmap()
                .load(contentTile.getImageIconURL())
                .listener(new TileImageRequestListener(tileViewHolder));
        // Holders are recycled, so a load for an earlier position may still be pending; clearing
        // its target cancels it so that bitmap can't land on this row later.
        if (tileViewHolder.imageTarget != null) {
            Glide.with(context).clear(tileViewHolder.imageTarget);
        }
        tileViewHolder.imageTarget = new TileImageTarget(tileViewHolder);
        request.into(tileViewHolder.imageTarget);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TileViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_block_content_tile, viewGroup, false));
    }

    public interface TileClickListener {
    }

    public final class TileViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to, for listeners that cannot name the outer instance. */
        public final ContentTileAdapter adapter = ContentTileAdapter.this;
        public final FontTextView ctaText, tileText;
        public final AppCompatImageView image;
        public ContentTile tile;
        TileImageTarget imageTarget;

        public TileViewHolder(View view) {
            super(view);
            tileText = view.findViewById(R.id.tile_text);
            ctaText = view.findViewById(R.id.cta_text);
            image = view.findViewById(R.id.holdpage_image);

            // Only the call-to-action text gets a click listener here, not the whole row.
            ctaText.setOnClickListener(new DispatchingClickListener(this, 0));
        }
    }
}
