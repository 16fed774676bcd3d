/*
 * Shows home feature tiles built from HomeLinkData, choosing one of two row layouts by the screen
 * name passed in. Each bind sets the title from cookieDomain and attaches a HomeTileClickListener
 * for the position. It then fills the icon from the campaignCode URL through Glide when that value
 * is set. When it isn't, the HomeNewIcons screen picks a bundled icon by headerText and any other
 * screen clears the icon.
 */
package app.click;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagshiproi.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.util.Executors;
import com.calberel.android.framework.font.FontTextView;

import java.util.ArrayList;
import java.util.List;

import app.home.navigation.HomeLinkData;

public final class FeatureAdapter extends RecyclerView.Adapter {
    /**
     * Compared case-insensitively in two places: "HomeNewButtons" picks the layout and
     * "HomeNewIcons" picks the icon fallback, so the two choices are made separately. It must not
     * be null, since both checks call equalsIgnoreCase on it.
     */
    public final String mScreenName;
    public final Activity mActivity;
    public final List<HomeLinkData> mItems;

    public FeatureAdapter(FragmentActivity activity, ArrayList<HomeLinkData> mItems, String s) {
        this.mItems = mItems;
        this.mScreenName = s;
        mActivity = activity;
    }

    public static class FeatureViewHolder extends RecyclerView.ViewHolder {

        public final ImageView icon;
        public final FontTextView title;

        public FeatureViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.featureIconView);
            title = itemView.findViewById(R.id.featureTitleView);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = null;
        LayoutInflater mInflater;
        RecyclerView.ViewHolder holder;

        mInflater = LayoutInflater.from(parent.getContext());

        // The view type is ignored and only the screen name decides, so one adapter always
        // inflates a single layout for all its rows.
        if (mScreenName.equalsIgnoreCase("HomeNewButtons")) {
            view = mInflater.inflate(R.layout.homemenu_template2, parent, false);
        } else {
            view = mInflater.inflate(R.layout.fixedlist_item, parent, false);
        }
        holder = new FeatureViewHolder(view);

        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FeatureViewHolder) holder).title.setText(mItems.get(position).cookieDomain);
        ((FeatureViewHolder) holder).itemView.setOnClickListener(new HomeTileClickListener(this,position));
        // On "HomeNewIcons" a tile without a campaignCode falls back to a bundled icon chosen by
        // headerText. On other screens such a tile has its icon view cleared.
        if (mScreenName.equalsIgnoreCase("HomeNewIcons")) {
            // An empty campaignCode counts as unset, the same as null.
            if (mItems.get(position).campaignCode != null && !mItems.get(position).campaignCode.equalsIgnoreCase("")) {
                // The campaignCode value is passed as the URL to load, and headerText goes along
                // for the load listener.
                loadImage(mItems.get(position).headerText, ((FeatureViewHolder) holder).icon, mItems.get(position).campaignCode);
            } else {
                bindIcon(((FeatureViewHolder) holder).icon, mItems.get(position).headerText);
            }
        } else {
            if (mItems.get(position).campaignCode != null && !mItems.get(position).campaignCode.equalsIgnoreCase("")) {
                loadImage(mItems.get(position).headerText, ((FeatureViewHolder) holder).icon, mItems.get(position).campaignCode);
            } else {
                ((FeatureViewHolder) holder).icon.setImageDrawable(null);
            }
        }
    }

    /**
     * A switch on a String throws NullPointerException when headerText is null. A value matching
     * no case leaves the view's image and visibility unchanged.
     */
    public static void bindIcon(ImageView view, String headerText) {
        switch (headerText) {
            case "APPBOOKING":
                view.setImageResource(R.drawable.ic_appointment_booking);
                view.setVisibility(View.VISIBLE);
                break;
            case "PHOTO":
                view.setImageResource(R.drawable.ic_photo);
                view.setVisibility(View.VISIBLE);
                break;
            case "ADVICE":
                view.setImageResource(R.drawable.ic_inspire_me);
                view.setVisibility(View.VISIBLE);
                break;
            case "HEANPH":
                view.setImageResource(R.drawable.ic_featureicon_health_pharmacy);
                view.setVisibility(View.VISIBLE);
                break;
            default:
                // no op
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }


    /**
     * Makes the icon visible before the request and loads the URL as a bitmap.
     * HomeIconLoadListener receives the icon, this adapter and headerText, and ImageViewTarget
     * receives the result. Glide.with the icon's context ties the request to that context's
     * lifecycle.
     */
    public void loadImage(String headerText, ImageView icon, String url) {
        icon.setVisibility(View.VISIBLE);
        RequestBuilder<Bitmap> thumbnailRequest = Glide.with(icon.getContext())
                .asBitmap()
                .load(url)
                .listener(new HomeIconLoadListener(icon, this, headerText));
        thumbnailRequest
                .into(new ImageViewTarget(icon));
    }

}
