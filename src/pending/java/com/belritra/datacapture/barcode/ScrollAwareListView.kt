package com.belritra.datacapture.barcode

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.AbsListView
import android.widget.ListView
import com.nornenix.flagship.android.app.ui.home.activity.HomeMenuClickListener
import com.google.common.collect.PendingPrescription

class ScrollAwareListView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ListView(context, attrs, defStyle), AbsListView.OnScrollListener {

    var items: List<Any?> = listOf()
    val cardAdapter = ListViewCardAdapter(this)
    /**
     * Receives each offset from onScroll; while null, offsets are dropped.
     */
    var onOffsetChanged: ((Int) -> Unit)? = null
    val touchHandler = HomeMenuClickListener(this, 11)

    init {
        setAdapter(cardAdapter)

        isVerticalFadingEdgeEnabled = true
        // With both clippings off, rows can draw into the padding.
        clipChildren = false
        clipToPadding = false
        isStackFromBottom = true
        isVerticalScrollBarEnabled = false
        divider = null
        FindSession.session
        dividerHeight = PendingPrescription.c()
        selector = context.getDrawable(android.R.color.transparent)
        setFadingEdgeLength(PendingPrescription.c())
        setPadding(
            PendingPrescription.c(),
            PendingPrescription.c(),
            PendingPrescription.c(),
            PendingPrescription.c()
        )

        setOnScrollListener(this)
    }

    constructor(context: Context) : this(context, null)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Touches above the first child are not dispatched
        val shouldIntercept = if (childCount > 0 && firstVisiblePosition <= 0) {
            // Reached only while row 0 is first visible, the one case where empty space can lie
            // above the first child.
            val firstChild: View = getChildAt(0)
            ev.y.toInt() < firstChild.top
        } else {
            false
        }

        return if (shouldIntercept) {
            // For a down event, leaving it unhandled means this list gets none of the rest of that
            // gesture.
            false
        } else {
            super.dispatchTouchEvent(ev) // Dispatch normally
        }
    }

    override fun onScroll(
        view: AbsListView?,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int
    ) {
        onOffsetChanged?.invoke(
            if (childCount > 0) getChildAt(0).let {
                // Rows above count as the first child's height: position 3, height 100, top -40,
                // padding 0 gives 40 + 300 + 0 = 340.
                val rowOffset = if (firstVisiblePosition > 0) {
                    getFirstVisiblePosition() * it.height
                } else 0
                -it.top + rowOffset + paddingTop
            } else NO_OFFSET
        )
    }

    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {}

    companion object {
        const val NO_OFFSET = 0
    }

}
