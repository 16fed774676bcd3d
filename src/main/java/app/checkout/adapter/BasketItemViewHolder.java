/*
 * Holds the views of one basket row for a RecyclerView. It looks each view up once by id in the
 * constructor, so binding code can set product, variant, pharmacy, quantity, price, saving, remove
 * and tile-message content without searching again. The holder also carries the Context,
 * LayoutInflater and listener passed in, and other classes read them from it.
 * DeleteItemClickListener takes the listener from here, and ProductImageListener and
 * ProductImageTarget write images into the variant colour view.
 */
package app.checkout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.flagship.android.application.ui.nativecheckout.R;
import com.calberel.android.framework.font.FontTextView;

public final class BasketItemViewHolder extends RecyclerView.ViewHolder {
    public final BasketItemListener listener;
    public final LayoutInflater inflater;
    public final Context context;
    public final AppCompatImageView productImage;
    public final FontTextView productTitle;
    public final AppCompatImageView variantColorImage;
    public final FontTextView variantColorText;
    public final FontTextView sizeVariantText;
    public final ImageView pharmacyImage;
    public final FontTextView pharmacyText;
    public final FontTextView quantityText;
    public final FontTextView priceText;
    public final FontTextView savingText;
    public final FontTextView removeItemText;
    public final View removeView;
    public final FontTextView tileMessageLine;
    public final LinearLayoutCompat tileMessageContainer;

    /**
     * findViewById returns null for an id that the inflated row layout does not contain, so any of
     * these final fields can be null. Only the variant colour view is null-checked before it is
     * used here.
     */
    public BasketItemViewHolder(@NonNull View view, Context context, LayoutInflater layoutInflater, BasketItemListener basketItemListener) {
        super(view);
        this.context = context;
        this.inflater = layoutInflater;
        this.listener = basketItemListener;
        this.productImage = view.findViewById(R.id.product_image);
        this.productTitle = view.findViewById(R.id.product_title);
        this.variantColorImage = view.findViewById(R.id.img_item_variant_color);
        this.variantColorText = view.findViewById(R.id.txt_variant_color);
        this.sizeVariantText = view.findViewById(R.id.txt_size_variant_desc);
        this.pharmacyImage = view.findViewById(R.id.img_pharmacy_item);
        this.pharmacyText = view.findViewById(R.id.tv_pharmacy_desc);
        this.quantityText = view.findViewById(R.id.txt_item_quantity);
        this.priceText = view.findViewById(R.id.item_price);
        this.savingText = view.findViewById(R.id.item_saving);
        this.removeItemText = view.findViewById(R.id.tv_remove_this_item);
        this.removeView = view.findViewById(R.id.remove_view);
        this.tileMessageContainer = view.findViewById(R.id.container_tile_message);
        // The tile message info views are looked up but not kept.
        if (this.variantColorImage != null) {
            ImageView tileMessageInfoImage = this.variantColorImage.findViewById(R.id.img_tile_message_info);
        }
        FontTextView tileMessageInfoText = view.findViewById(R.id.tv_tile_message_info);
        this.tileMessageLine = view.findViewById(R.id.product_tile_message_line);
    }

    /**
     * Declares no methods. DeleteItemClickListener casts this listener straight to
     * OrderSummaryActivity, so a holder built with any other listener makes a remove tap throw
     * ClassCastException.
     */
    public static interface BasketItemListener {
    }
}
