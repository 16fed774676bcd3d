/*
 * Adds one public shopCategory field to ContentViewModel. It starts as null, and nothing in this
 * class assigns or reads it.
 */
package app.home2;

import android.app.Application;

import androidx.annotation.NonNull;

import com.nornenix.flagship.android.app.ui.home.viewmodel.redesign.ContentViewModel;
import com.nornenix.flagship.android.app.ui.shop.model.ShopCategoryModel;

public final class ShopCategoryViewModel extends ContentViewModel {

    public ShopCategoryModel shopCategory;

    public ShopCategoryViewModel(@NonNull Application application) {
        super(application);
    }
}
