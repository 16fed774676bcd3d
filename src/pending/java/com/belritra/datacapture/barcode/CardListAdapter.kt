/*
 * List adapter over the items of a ScrollAwareListView. Count and rows are read live from
 * cards.items, so list changes show up on the next query, and each row's id is its position.
 */
package com.belritra.datacapture.barcode

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.deeplink3.ActivityClickListener

class CardListAdapter internal constructor(
    private val cards: ScrollAwareListView,
) : BaseAdapter() {
    override fun getCount(): Int {
        return cards.items.size
    }

    override fun getItem(
        position: Int,
    ): Any {
        return cards.items[position]
    }

    override fun getItemId(
        position: Int,
    ): Long {
        // For example, the third row gets id 2.
        return position.toLong()
    }

    override fun getView(
        position: Int,
        convertView: View?,
        container: ViewGroup,
    ): View {
        // Every item must be a FindResultItem; any other type throws ClassCastException here.
        val item = getItem(position) as FindResultItem
        // A recycled row is reused only if it is a BarcodeCountConfig; otherwise a new one is
        // built with its elevation from cardElevation, whose value must be a Number.
        convertView as? BarcodeCountConfig
            ?: BarcodeCountConfig(container.context).apply {
                setElevation((BarcodeCountConfig.cardElevation.value as Number).toFloat())
                setOnClickListener(ActivityClickListener(cards, 16))
            }
        val localCardDefaults = BarcodeCountConfig.cardDefaults
        throw NullPointerException()
    }
}
