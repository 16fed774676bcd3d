/*
 * Binds a list of advice payloads to RecyclerView rows. Each row shows the payload's secondary
 * text as its category name and loads the quinary value as a bitmap through Glide. An
 * AdviceImageRequestListener handles a failed load, and an AdviceImageTarget kept on the holder
 * receives the bitmap and hides the spinner. Taps go to an AdviceItemClickListener that holds the
 * row's position.
 */
package ui.advice;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.data.Payload;

import com.nornenix.flagship.android.app.ui.shop.widget.ShopGridViewItemImageWidget;
import com.nornenix.flagshiproi.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.calberel.android.framework.font.FontTextView;

import java.util.ArrayList;
import java.util.List;


public final class AdviceAdapter extends RecyclerView.Adapter {
    public final String titleSuffix = " | Advice";
    public final List<Payload> items;
    public final Activity activity;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.managing_advice_listitem, parent, false);
        return new AdviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        AdviceViewHolder holder2 = (AdviceViewHolder) viewHolder;

        // Views are recycled, so a load still aimed at this holder from its previous row is
        // cleared first; otherwise a late bitmap for the old row could land on this one.
        if (holder2.imageTarget != null) {
            Glide.with(activity).clear(holder2.imageTarget);
        }
        // The spinner stays visible until the target gets a bitmap or the listener reports a
        // failure.
        holder2.progressBar.setVisibility(View.VISIBLE);
        holder2.categoryName.setText(items.get(position).secondary);
        RequestBuilder<Bitmap> thumbnailRequest = Glide.with(activity).asBitmap().load(items.get(position).quinary).listener(new AdviceImageRequestListener(holder2));
        holder2.imageTarget = new AdviceImageTarget(holder2);
        thumbnailRequest.into(holder2.imageTarget);
        // The position is fixed at bind time; if items change without a rebind, a tap reads
        // whatever payload is then at that index.
        holder2.itemView.setOnClickListener(new AdviceItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public AdviceAdapter(Activity activity_, ArrayList<Payload> PlansList) {
        this.items = PlansList;
        this.activity = activity_;
    }

    public static final class AdviceViewHolder extends RecyclerView.ViewHolder {
        public final FontTextView categoryName;
        public final ShopGridViewItemImageWidget image;
        public final ProgressBar progressBar;
        AdviceImageTarget imageTarget;

        public AdviceViewHolder(View itemView) {
            super(itemView);
            categoryName = (FontTextView) itemView.findViewById(R.id.tv_advice_category_name);
            image = (ShopGridViewItemImageWidget) itemView.findViewById(R.id.img_advice);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressbar_advice);
        }

    }
}
