/*
 * Shows ContentTile items as rows inflated from item_content_tile, each with plain tile text, an
 * HTML more-information line and a Glide-loaded icon. onCreateViewHolder builds an
 * InfoTileViewHolder and onBindViewHolder fills it. The image request passes through
 * InfoTileImageRequestListener for its failure fallback into the InfoTileImageTarget stored on the
 * holder, which is cleared before each new bind.
 */
package app.zalrobex;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.deviceregistration.model.response.ContentTile;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.calberel.android.framework.font.FontTextView;
import com.calberel.mobile.android.bootscommon.R;

import java.util.ArrayList;
import java.util.List;


public final class InfoTileAdapter extends RecyclerView.Adapter {

    public final InfoTileClickListener blockInteractionListener;
    public final Context context;
    public final List<ContentTile> tiles;

    public InfoTileAdapter(Context context, ArrayList list, InfoTileClickListener tileClickListener) {
        this.tiles = list;
        this.context = context;
        this.blockInteractionListener = tileClickListener;
    }

    public final int getItemCount() {
        return this.tiles.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        InfoTileViewHolder tileViewHolder = (InfoTileViewHolder) viewHolder;
        ContentTile contentTile = tiles.get(i);
        tileViewHolder.tile = contentTile;
        // The tile text is set as-is, without HTML parsing, and neither text view is hidden when
        // its text is empty.
        String str = contentTile.getTileText();
        tileViewHolder.tileText.setText(str);
        // The call-to-action text is parsed with the platform Html.fromHtml; no movement method is
        // set on infoLink here.
        Spanned spanned = Html.fromHtml(contentTile.getCtaText());
        tileViewHolder.infoLink.setText(spanned);

        RequestBuilder<Bitmap> request = Glide.with(this.context).asBitmap()
                .load(contentTile.getImageIconURL())
                .listener(new InfoTileImageRequestListener(tileViewHolder));
        // Cancels any load still pending from this holder's previous binding so a late bitmap from
        // an earlier tile is not drawn over this one.
        if (tileViewHolder.imageTarget != null) {
            Glide.with(this.context).clear(tileViewHolder.imageTarget);
        }
        tileViewHolder.imageTarget = new InfoTileImageTarget(tileViewHolder);
        request.into(tileViewHolder.imageTarget);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new InfoTileViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_content_tile, viewGroup, false));
    }

    public interface InfoTileClickListener {
    }

    public final class InfoTileViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this row belongs to, for listeners that cannot name the outer instance. */
        public final InfoTileAdapter adapter = InfoTileAdapter.this;
        public final FontTextView tileText;
        public final FontTextView infoLink;
        public final AppCompatImageView image;
        public ContentTile tile;
        InfoTileImageTarget imageTarget;

        public InfoTileViewHolder(View view) {
            super(view);
            tileText = view.findViewById(R.id.tile_text);
            infoLink = view.findViewById(R.id.more_information_link_text);
            image = view.findViewById(R.id.holdpage_image);

            // Clicks anywhere on the row go to a MultiActionClickListener built with this holder
            // and argument 0.
            itemView.setOnClickListener(new MultiActionClickListener(this, 0));
        }
    }
}
