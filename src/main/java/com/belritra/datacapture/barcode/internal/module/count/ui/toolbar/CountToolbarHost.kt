package com.belritra.datacapture.barcode.internal.module.count.ui.toolbar

/**
 * Hosts the count toolbar whose buttons the toolbar actions handle.
 */
internal class CountToolbarHost
