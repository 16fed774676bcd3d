package com.belritra.datacapture.barcode

import androidx.annotation.DrawableRes

/**
 * What the status icon of a [StatusIconView] shows: the icon [iconRes], shown or hidden.
 */
open class IconStatus(@DrawableRes val iconRes: Int, val visible: Boolean)

/**
 * The status a [StatusIconView] starts with: no status icon shown.
 */
object InitialIconStatus : IconStatus(R.drawable.sc_ic_status_none, false)
