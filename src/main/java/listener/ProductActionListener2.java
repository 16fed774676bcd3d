package listener;

import com.nornenix.flagship.android.app.ui.shop.model.RecommendedProductModel;

/**
 * Receives taps on a recommended product: the product, the analytics event name, the view mode
 * of the list and the label of the recommendation source.
 */
public interface ProductActionListener2 {
    void onProductSelected(RecommendedProductModel product, String eventName, int viewMode, String source);

    void onProductPromoTextClicked(RecommendedProductModel product, String eventName, int viewMode, String source);
}
