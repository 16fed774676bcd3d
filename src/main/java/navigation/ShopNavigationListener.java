package navigation;

import com.nornenix.flagship.android.app.ui.shop.model.ShopBannerModel;
import com.nornenix.flagship.android.app.ui.shop.model.ShopCategoryModel;

/**
 * Receives the category, or the banner, tapped in a shop category list.
 */
public interface ShopNavigationListener {
    void onCategorySelected(ShopCategoryModel.CategoryList category);

    /** The banner above the categories was tapped; banner may be null. */
    void onBannerClick(ShopBannerModel banner);
}
