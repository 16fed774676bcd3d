/*
 * Opens a bottom sheet listing an item's variants when its change-variant control is tapped. It
 * logs a view event, times the setup, and fills a list through a BottomSheetAdapter built from the
 * captured variants, colours, sizes and selected code. A row choice goes to a
 * VariantSelectionCallback, which receives the holder, the item, the options, the variant and
 * colour lists, and the dialog itself. The close icon gets its own ActionClickListener with the
 * same holder and dialog.
 */
package app.basket.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.analytics.Timer;
import com.nornenix.flagship.android.app.ui.shop.R;
import com.nornenix.flagship.android.app.ui.shop.adapter.BottomSheetAdapter;
import com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils;
import com.nornenix.flagship.android.application.nativebasket.model.BasketOrderItem;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import t0.AnalyticsTracker;
import app.orders.ui.ActionClickListener;

public final class VariantPickerClickListener implements View.OnClickListener {
    public final BasketItemHolder adapter;
    public final List variants;
    public final List colours;
    public final List sizes;
    /**
     * This title is lower-cased and inserted into the select-your-title format string, so a title
     * of "Size" appears as "size"; a null title throws.
     */
    public final String variantTitle;
    public final String selectedCode;
    public final BasketOrderItem orderItem;
    public final List options;

    /**
     * The lists are kept by reference, so changes the caller makes to them later show up when the
     * sheet is opened.
     */
    public VariantPickerClickListener(BasketItemHolder basketItemHolder, ArrayList variants, ArrayList colours, ArrayList sizes, String variantTitle, String selectedCode, BasketOrderItem basketOrderItem, ArrayList options) {
        this.adapter = basketItemHolder;
        this.variants = variants;
        this.colours = colours;
        this.sizes = sizes;
        this.variantTitle = variantTitle;
        this.selectedCode = selectedCode;
        this.orderItem = basketOrderItem;
        this.options = options;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        List variants = this.variants;
        List colours = this.colours;
        List sizes = this.sizes;
        String selectedCode = this.selectedCode;
        BasketOrderItem orderItem = this.orderItem;
        List options = this.options;
        BasketItemHolder basketItemHolder = this.adapter;
        AnalyticsTracker.trackEvent(basketItemHolder.activity, "bootsapp_ViewVariants", "NativeBasket");
        AnalyticsTracker.logEvent(basketItemHolder.activity, "bootsapp_ViewVariants", "NativeBasket");
        // The timer covers only building and showing the sheet: it starts before the dialog is
        // created and ends right after show returns, not when a variant is picked.
        Timer timer = LorvoFenTimerUtils.createTimer("Ntv Basket Changevariant");
        LorvoFenTimerUtils.startTimer(timer);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(basketItemHolder.activity);
        // The layout must be set before the findViewById calls below, because the title, list and
        // close views come from it; looked up earlier, they would be null.
        bottomSheetDialog.setContentView(R.layout.dynamic_bottom_sheet);
        ((TextView) bottomSheetDialog.findViewById(R.id.tvTitle)).setText(String.format(basketItemHolder.activity.getResources().getString(R.string.select_your_title), this.variantTitle.toLowerCase()));
        // A tap outside the sheet cancels it without any selection.
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        RecyclerView recyclerView = (RecyclerView) bottomSheetDialog.findViewById(R.id.rvList);
        recyclerView.setLayoutManager(new LinearLayoutManager(basketItemHolder.activity));
        // The value 1 is the vertical orientation, which matches the default vertical
        // LinearLayoutManager, so the dividers fall between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(basketItemHolder.activity, 1);
        dividerItemDecoration.setDrawable(basketItemHolder.activity.getDrawable(R.drawable.item_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(new BottomSheetAdapter(basketItemHolder.activity, variants, selectedCode, colours, sizes, new VariantSelectionCallback(basketItemHolder, orderItem, options, variants, colours, bottomSheetDialog)));
        ((ImageView) bottomSheetDialog.findViewById(R.id.iv_close)).setOnClickListener(new ActionClickListener(2, basketItemHolder, bottomSheetDialog));
        bottomSheetDialog.show();
        LorvoFenTimerUtils.endTimer(timer);
    }
}
