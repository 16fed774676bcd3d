package app.klarna.faq;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nornenix.flagship.android.app.model.KlarnaFaqModel;
import com.nornenix.flagship.android.app.ui.home.activity.KlarnaFAQActivity;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.framework.font.FontTextView;

import java.util.ArrayList;

/**
 * Lists the FAQ topics; tapping one opens the FAQ screen with that topic's questions and answers.
 */
public final class KlarnaFaqChildAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final Activity activity;

    /**
     * Holds the caller's list itself, not a copy.
     */
    public KlarnaFaqChildAdapter(Activity activity, ArrayList<KlarnaFaqModel> data) {
        this.items = data;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChildViewHolder faqViewHolder = (ChildViewHolder) holder;
        faqViewHolder.titleView.setText(((KlarnaFaqModel) items.get(position)).getTitle());
        // The listener captures the position at bind time, so items must not move without a
        // rebind.
        // The topic's questions and answers open in the FAQ screen, which takes them as JSON.
        faqViewHolder.itemView.setOnClickListener(view -> {
            KlarnaFaqModel topic = (KlarnaFaqModel) items.get(position);
            Intent intent = new Intent(activity, KlarnaFAQActivity.class);
            intent.putExtra("title", topic.getTitle());
            intent.putExtra("faqData", new Gson().toJson(topic));
            activity.startActivity(intent);
        });
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.klarna_faq_child_view, parent, false);
        return new ChildViewHolder(view);
    }


    public static final class ChildViewHolder extends RecyclerView.ViewHolder {
        public final FontTextView titleView;

        public ChildViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_Title);
        }
    }

}
