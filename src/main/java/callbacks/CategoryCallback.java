package callbacks;

import com.nornenix.flagship.android.app.ui.shop.model.ShopBannerModel;
import com.nornenix.flagship.android.app.ui.shop.model.ShopCategoryModel;

/**
 * Told when a shop category or a shop banner is tapped.
 */
public interface CategoryCallback {
    void onCategoryClick(ShopCategoryModel.CategoryList category);

    void onBannerClick(ShopBannerModel banner);
}
