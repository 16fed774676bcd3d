package com.nornenix.flagship.android.app.ui.shop.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.calberel.android.cui.SquareImageView;

/**
 * The image of one shop grid tile: a square image sized by the tile's width.
 */
public class ShopGridViewItemImageWidget extends SquareImageView {
    public ShopGridViewItemImageWidget(Context context) {
        super(context);
    }

    public ShopGridViewItemImageWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopGridViewItemImageWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
