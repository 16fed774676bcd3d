/*
 * Shows product search hits in a carousel, reusing the superclass's product binding. The number of
 * visible items is capped by a remote config value, and the card height is picked from two layout
 * flags. The favourites fragment passed in supplies both the superclass's listener and its search
 * callback. The recyclerView field is what LayoutRefreshListener reads when it triggers a full
 * rebind after layout.
 */
package app.click;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.FavouritesListFragment;
import com.nornenix.flagship.android.app.ui.shop.adapter.ShopSearchResultAdapter;
import com.nornenix.flagshiproi.android.R;

import java.util.List;

public final class RebuyCarouselAdapter  extends ShopSearchResultAdapter {

    public final boolean wide;
    public final boolean compact;
    public final Context context;
    public final RecyclerView recyclerView;
    /**
     * When false, each bound card hides its favourite control. INVISIBLE keeps the control's
     * space, so card layout does not shift.
     */
    public  boolean showFavourite;

    public RebuyCarouselAdapter(FragmentActivity context, boolean wide,
                                boolean compact, FavouritesListFragment fragment,
                                RecyclerView recyclerView, boolean showFavourite) {
        super(fragment,fragment.searchCallback);
        this.wide = wide;
        this.compact = compact;
        this.context = context;
        this.recyclerView = recyclerView;
        this.showFavourite = showFavourite;
    }

    @Override
    public final int getItemCount() {
        List items = hits;
        if (items == null) {
            return 0;
        }
        // The cap is read from remote config and parsed on every call. A missing or non-numeric
        // value leaves the count uncapped. With 10 hits and a value of "6", the count is 6.
        int numItems;
        try {
            numItems = Integer.parseInt(com.adobe.marketing.mobile.util.AppConfig.value("HomeRedesign", "RebuyCarousalCount"));
        } catch (NumberFormatException e) {
            numItems = hits.size();
        }
        return Math.min(hits.size(), numItems);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // bindProduct runs only for positions inside hits; any other holder is left as it was.
        if (hits.size() > position) {

            bindProduct((ProductViewHolder) holder, position, "homePage");
            if (!showFavourite) {
                holder.itemView.findViewById( com.nornenix.flagshiproi.android.R.id.favourite_ll)
                        .setVisibility(View.INVISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Height in dp by flags: 406 when wide and compact, 300 when neither is set, 386 when
        // exactly one is set. At density 2.5 with only wide set, 386 dp becomes 965 px.
        float height = this.wide && this.compact ?  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 406f,
                this.context.getResources().getDisplayMetrics()) :
                !this.wide && !this.compact ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300f,
                        this.context.getResources().getDisplayMetrics()):
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,386f, this.context.getResources().getDisplayMetrics());
        ViewGroup.LayoutParams LayoutParams;
        // Width wraps content; only the height is fixed.
        LayoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, (int) height);
        // Inflating with a null parent drops the layout parameters of the XML root, which is why
        // explicit LayoutParams are set on the next line.
        View itemView = LayoutInflater.from(parent.getContext()).inflate( R.layout.favourite_list_item, null);
        itemView.setLayoutParams(LayoutParams);
        return new ProductViewHolder(itemView);
    }

}
