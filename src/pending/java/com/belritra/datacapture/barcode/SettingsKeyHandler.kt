package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanUiRegistrar

internal class SettingsKeyHandler(
    uiRegistrar: SparkScanUiRegistrar,
    private val settings: EmptyRelativeLayout
) : (String) -> Unit {

    /**
     * Keys must match exactly, including case. Any other key does nothing, since there is no else
     * branch.
     */
    override fun invoke(key: String) {
        // Each known key reads the lateinit settings, which fails while they are unset
        when (key) {
            "toolbarIconInactiveTintColor" -> settings.settings
            "toolbarBackgroundColor" -> settings.settings
            "captureButtonBackgroundColor" -> settings.settings
        }
    }

}
