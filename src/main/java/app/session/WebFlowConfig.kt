package app.session

import com.adobe.marketing.mobile.util.AppConfig

/**
 * The switch for the in-app prescription web flow, read from the app settings.
 */
object WebFlowConfig {
    /** Intent extra telling the web screen whether the in-app web flow drives the page. */
    const val EXTRA_ENABLED = "IS_WEB_FLOW_ENABLED"

    /** True when the HealthAndPharmacy setting isWebFlowEnabled is "true", in any case. */
    @JvmStatic
    fun isEnabled(): Boolean = "true".equals(AppConfig.value("HealthAndPharmacy", "isWebFlowEnabled"), ignoreCase = true)
}
