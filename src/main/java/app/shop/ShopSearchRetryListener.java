/*
 * Keeps the context and both flags of an openLandingShop call, so the alert's try-again button can
 * repeat that call unchanged; the index of the pressed button is ignored.
 */
package app.shop;

import android.content.Context;
import android.content.DialogInterface;

public final class ShopSearchRetryListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final boolean isShopSearchSelected;
    public final boolean isFromISM;

    public ShopSearchRetryListener(Context context, boolean isShopSearch, boolean fromIsm) {
        super();
        this.context = context;
        this.isShopSearchSelected = isShopSearch;
        this.isFromISM = fromIsm;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ShopNavigator.openLandingShop(this.context, this.isShopSearchSelected, this.isFromISM);
    }
}
