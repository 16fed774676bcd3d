package app.klarna.faq;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.model.KlarnaFaqModel;
import com.nornenix.flagshiproi.android.R;
import com.calberel.android.framework.font.FontTextView;

import java.util.ArrayList;

/**
 * Lists the FAQ topics; tapping one opens the content screen for that topic.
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
        faqViewHolder.itemView.setOnClickListener(view -> {
            //send position to navigate to next screen
            int navigationPosition = position;
            // The position sent on skips one index after the first item: 0 stays 0, 1 becomes 2, 2
            // becomes 3. The content screen relies on this numbering.
            if(position>0){
                navigationPosition += 1;
            }
            // Looks the controller up through the activity's main host, so the activity passed in
            // must contain that host.
            NavController navController = Navigation.findNavController(activity, R.id.main_nav_host_fragment);
            Bundle bundle = new Bundle();
            bundle.putInt("position", navigationPosition);
            navController.navigate(R.id.action_klarnaFaqChildFragment_to_klarnaFaqContentFragment, bundle);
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
