/*
 * Shows popular departments as tiles that pair a name from a category list with an image from a
 * content element list at the same index. Binding sets the sentence-cased category name and loads
 * the element's image with Glide when it has one, adding a header when the Shop configuration
 * enables it. It also tags the tile with its position. A tap reads that tag back and hands the
 * element at that index to the selection callback. The row count comes from items alone, and
 * categories may be shorter or null, which gives those tiles empty titles.
 */
package app.click;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.PopularDepartmentFragment.DepartmentSelectionHandler;
import com.nornenix.flagship.android.app.ui.home.model.appcontentmodel.AEMElementRoot;
import com.nornenix.flagship.android.app.ui.shop.model.ShopCategoryModel;
import com.nornenix.flagshiproi.android.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.calberel.android.cui.util.WebLinkHelper;
import com.calberel.android.framework.font.FontTextView;

import java.util.ArrayList;
import java.util.List;

import app.database2.AppContextHolder;
import app.appstate.NetworkHelper;
import selection.DepartmentSelectionCallback;

public final class DepartmentAdapter extends RecyclerView.Adapter {
    public List<AEMElementRoot> items;
    /**
     * Matched to items by index only, and it needs no entry past its end, since getCategoryName
     * returns empty text there.
     */
    public List<ShopCategoryModel.CategoryList> categories;
    public final com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.PopularDepartmentFragment parent;
    public final DepartmentSelectionCallback callback;

    public DepartmentAdapter(com.nornenix.flagship.android.app.ui.home.fragment.redesign.shop.PopularDepartmentFragment parent, ArrayList<AEMElementRoot> AEMElementRoots, ArrayList<ShopCategoryModel.CategoryList> categories, DepartmentSelectionHandler callback) {
        this.parent = parent;
        this.items = AEMElementRoots;
        this.categories = categories;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DepartmentViewHolder departmentViewHolder = (DepartmentViewHolder) holder;
        // The title is set on every bind, so a recycled tile never keeps an earlier name.
        departmentViewHolder.title.setText(getCategoryName(position));

        // When the element has no image value, no request is made and the image view is left as it
        // was.
        if (items.get(position).elements.image != null && items.get(position).elements.image.value != null) {
            RequestManager manager = Glide.with(AppContextHolder.appContext);
            String url = items.get(position).elements.image.value;
            Object model = url;
            String holdingBypass = com.adobe.marketing.mobile.util.AppConfig.value("Shop", "isHoldingBypass");
            // Only "true", in any letter case, adds the header; a null value or any other text
            // keeps the plain URL string as the model.
            if (holdingBypass != null && holdingBypass.equalsIgnoreCase("true")) {
                LazyHeaders.Builder headers = new LazyHeaders.Builder();
                headers.addHeader("HoldingBypass", com.adobe.marketing.mobile.util.AppConfig.value("Shop", "HoldingBypass_Value"));
                model = new GlideUrl(url, headers.build());
            }
            // The same drawable serves as the placeholder while loading and as the error image on
            // failure, so a failed tile still shows it.
            RequestBuilder<Drawable> jRequest = manager.load(model).placeholder(R.drawable.home_navigation_item_selected).error(R.drawable.home_navigation_item_selected).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
            // The renamed call took a downsample strategy and its bitmap transformation; c is the
            // library's third strategy, FIT_CENTER, so this is fitCenter().
            jRequest.fitCenter().into(departmentViewHolder.image);
            NetworkHelper.logCommon("", "ddd", "image:" + items.get(position).elements.image.value);
        }
        // The tag carries the position to the click lambda below, which reads it back with an
        // unboxing cast to int.
        departmentViewHolder.layout.setTag(position);
        departmentViewHolder.layout.setOnClickListener(v -> {
            int position1 = (int) v.getTag();
            callback.onElementSelected(items.get(position1));
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.popular_departments_list_item, parent, false);
        return new DepartmentViewHolder(v);
    }

    /**
     * Sentence-cases the category text with its HTML tags removed. For example, "SKIN CARE" becomes "Skin care".
     * An empty value, or one that is empty once its tags are removed, stays empty.
     */
    @NonNull
    public String getCategoryName(int position) {
        String categoryName = "";

        // A category is read only when position is below the list size; with three categories, for
        // example, position 3 gives an empty name.
        if (categories != null && !categories.isEmpty() && position < categories.size()) {
            // Tags are stripped before the case change, so a tag's characters never count as the
            // first letter.
            categoryName = WebLinkHelper.stripHtmlTags(categories.get(position).getCategoryDesc());
            if (!categoryName.isEmpty()) {
                // Only the first character is upper-cased, and every later character, including
                // the start of later words, is lower-cased.
                categoryName = categoryName.substring(0, 1).toUpperCase() + categoryName.substring(1).toLowerCase();
            }
        }

        return categoryName;
    }

    public static final class DepartmentViewHolder extends RecyclerView.ViewHolder {
        public final FontTextView title;
        public final AppCompatImageView image;
        public final ConstraintLayout layout;

        public DepartmentViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_department);
            image = itemView.findViewById(R.id.iv_department);
            layout = itemView.findViewById(R.id.layout_item);
        }
    }
}
