/*
 * Binds a flat list of FAQ entries into rows that each show at most one of a heading and an
 * answer. onCreateViewHolder inflates one layout holding both text views. onBindViewHolder then
 * picks which view is visible from the model at that position: a non-empty title wins, otherwise
 * non-empty content, and with neither the row shows nothing.
 */
package app.klarna.faq;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.model.KlarnaFaqContentModel;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.cui.util.WebLinkHelper;
import com.calberel.android.framework.font.FontTextView;

import java.util.ArrayList;

/**
 * View adapter to show the FAQ list
 */
public final class KlarnaFaqAdapter extends RecyclerView.Adapter {
    /**
     * Raw list, typed only through the constructor; each bind casts the element back to
     * KlarnaFaqContentModel.
     */
    public final ArrayList items;
    public final Activity activity;

    public KlarnaFaqAdapter(Activity activity, ArrayList<KlarnaFaqContentModel> data) {
        this.items = data;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
        KlarnaFaqContentModel itemModel = (KlarnaFaqContentModel) items.get(position);
        // A null element skips all setup, so a recycled holder keeps whatever visibility and text
        // it had from its previous position.
        if (itemModel != null) {
            // Title is checked first, so an entry with both a title and content shows only the
            // title.
            if (!TextUtils.isEmpty(itemModel.getTitle())) {
                faqViewHolder.descriptionView.setVisibility(View.GONE);
                faqViewHolder.titleView.setVisibility(View.VISIBLE);
                faqViewHolder.titleView.setText(((KlarnaFaqContentModel) items.get(position)).getTitle());
            } else if (!TextUtils.isEmpty(itemModel.getContent())) {
                faqViewHolder.descriptionView.setVisibility(View.VISIBLE);
                faqViewHolder.titleView.setVisibility(View.GONE);
                // Content is rendered as HTML only when it contains the substring "a href". The
                // helper then shows it with clickable links in the fixed blue colour and is passed
                // the terms-and-conditions string.
                if (itemModel.getContent().contains("a href")) {
                    WebLinkHelper.setClickableHtml(activity, itemModel.getContent(), faqViewHolder.descriptionView, Color.parseColor("#0067b2"), activity.getString(R.string.terms_and_conditions_klarna), false);
                }else{
                    String content = itemModel.getContent();
                    faqViewHolder.descriptionView.setText(content);
                }
            } else {
                // Both views are hidden explicitly because the holder may come recycled from a row
                // that showed one of them.
                faqViewHolder.descriptionView.setVisibility(View.GONE);
                faqViewHolder.titleView.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.klarna_faq_view, parent, false);
        return new FaqViewHolder(view);
    }


    public static final class FaqViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final FontTextView descriptionView;

        public FaqViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            descriptionView = view.findViewById(R.id.tv_description);
        }
    }

}
