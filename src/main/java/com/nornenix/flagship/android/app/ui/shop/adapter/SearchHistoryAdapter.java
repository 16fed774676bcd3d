/*
 * RecyclerView adapter for past search terms. Each row shows its term with HTML tags stripped, a
 * top spacer on the first row only, and a delete icon when showDelete is set. Tapping a term casts
 * the listener to ShopSearchWidgetFragment and searches for the stripped term. Tapping delete
 * records a tracking page, deletes matching rows from the search table through ORMLite, then
 * removes the entry from results and refreshes the list. Any exception during the delete is only
 * logged, and only when NetworkHelper.debug is on.
 */
package com.nornenix.flagship.android.app.ui.shop.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.fragment.ShopSearchWidgetFragment;
import com.nornenix.flagship.android.app.ui.shop.model.ShopSearchResultObject;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.calberel.android.cui.util.WebLinkHelper;
import com.calberel.android.framework.font.FontTextView;

import app.appstate.NetworkHelper;
import database.DatabaseHelper;

import java.util.List;

    public final class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Must be a ShopSearchWidgetFragment at runtime, or tapping a term throws
         * ClassCastException.
         */
        public final SearchCallback listener;

        /**
         * Must be an Activity, because the delete handler casts it to one.
         */
        public final Context context;
        /**
         * Controls whether the delete icon is visible on every row.
         */
        public final boolean showDelete;

        public final List<ShopSearchResultObject> results;

        /**
         * Declares no methods; term taps reach the listener only through the cast in
         * onBindViewHolder.
         */
        public interface SearchCallback  {
        }

        public SearchHistoryAdapter(FragmentActivity context, List<ShopSearchResultObject> results, boolean showDelete, SearchCallback listener) {
            this.context = context;
            this.results = results;
            this.showDelete = showDelete;
            this.listener = listener;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder0, int position) {

            SearchHistoryAdapter.SearchViewHolder holder = (SearchHistoryAdapter.SearchViewHolder) holder0;
            final String term;
            // Only the first row gets the extra top space.
            if (position == 0) {
                holder.topSpace.setVisibility(View.VISIBLE);
            } else {
                holder.topSpace.setVisibility(View.GONE);
            }

            // The stripped term is used for display and searching, while deletion below matches
            // the raw stored term.
            term = WebLinkHelper.stripHtmlTags(results.get(position).getTerm());
            holder.termText.setText(term);

            if (showDelete) {
                holder.deleteIcon.setVisibility(View.VISIBLE);
            } else {
                holder.deleteIcon.setVisibility(View.GONE);
            }

            holder.termText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ShopSearchWidgetFragment) listener).searchByTerm(term);
                }
            });

            holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context2 = context;
                    String omnitureDelete = context2.getString(R.string.bootsOmnitureShopSearchDelete);
                    Context context21 = context;
                    ((Activity) context21).getApplication();
                    // The page name comes from a string resource; the remaining tracking arguments
                    // are null.
                    com.android.volley.toolbox.LogAndTrack.trackPage(omnitureDelete, null, null, null);

                    try {
                        // A new DatabaseHelper is created for each delete tap.
                        DatabaseHelper db = new DatabaseHelper(context2);
                        Dao<ShopSearchResultObject, String> dao = db.getSearchDao();
                        DeleteBuilder<ShopSearchResultObject, String> deleteBuilder = dao.deleteBuilder();
                        // SelectArg binds the term as a query parameter instead of writing it into
                        // the SQL text.
                        SelectArg selectArg = new SelectArg(results.get(position).getTerm());
                        // Every row whose "term" column equals the raw term is deleted, including
                        // duplicates.
                        deleteBuilder.where().eq("term", selectArg);
                        deleteBuilder.delete();
                        // The in-memory list changes only if the database delete did not throw.
                        results.remove(position);
                        // Rebinding every row gives each click listener its up-to-date position.
                        notifyDataSetChanged();
                    } catch (Exception e) {

                        if (NetworkHelper.debug) {
                            Log.e("SearchResultAdaptor", ("" + e.toString()));
                        }
                    }

                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent for layout params but not attached, as RecyclerView
            // requires.
            return new SearchHistoryAdapter.SearchViewHolder(LayoutInflater.from(context).inflate(R.layout.shop_old_search_view_row, parent, false));
        }

        @Override
        public int getItemCount() {
            return results.size();
        }

        public final class SearchViewHolder extends RecyclerView.ViewHolder {
            public final FontTextView termText;
            public final View topSpace;
            /**
             * Not final, unlike the other views; it is assigned in the constructor.
             */
            public ImageView deleteIcon;

            public SearchViewHolder(View itemView) {
                super(itemView);
                termText = itemView.findViewById(R.id.normal_text);
                deleteIcon = itemView.findViewById(R.id.close);
                topSpace = itemView.findViewById(R.id.top_space_view);
                deleteIcon = itemView.findViewById(R.id.close);
            }
        }

    }
