package listener;

import com.nornenix.flagship.android.app.ui.shop.model.BundleProduct;

import java.util.ArrayList;

/**
 * Receives a tap on an item of a product list, or the list after it changed (null once it is
 * empty), with the position concerned.
 */
public interface ProductActionListener {
    void onItemClick(ArrayList<BundleProduct> products, int position);
}
