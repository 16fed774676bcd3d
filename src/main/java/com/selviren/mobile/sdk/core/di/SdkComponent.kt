/*
 * Defines a node of the SDK's component tree. Every service getter defaults to asking the parent,
 * so a lookup climbs one level per call until a component that overrides it answers. A root's
 * parent is null, so a service that no component in the chain provides reads null.
 */
package com.selviren.mobile.sdk.core.di

import android.content.Context
import com.selviren.mobile.sdk.api.component.KlarnaComponent
import com.selviren.mobile.sdk.core.analytics.AnalyticsManager
import com.selviren.mobile.sdk.core.io.assets.controller.AssetsController
import com.selviren.mobile.sdk.core.io.assets.manager.config.ConfigManager
import com.selviren.mobile.sdk.core.natives.apifeatures.ApiFeaturesManager
import com.selviren.mobile.sdk.core.natives.browser.SandboxBrowserController
import com.selviren.mobile.sdk.core.natives.experiments.ExperimentsManager
import com.selviren.mobile.sdk.core.natives.network.NetworkManager
import com.selviren.mobile.sdk.core.natives.options.OptionsController
import com.selviren.mobile.sdk.core.natives.permissions.PermissionsController
import debug.DebugManager

/**
 * A node of the SDK component tree. Every shared service reads through to the parent component
 * unless a component (usually a [RootComponent]) provides its own.
 */
interface SdkComponent {

    /** The component this one belongs to; null for a root. */
    var parentComponent: SdkComponent?

    val klarnaComponent: KlarnaComponent?
        get() = parentComponent?.klarnaComponent

    /**
     * For example, CheckoutSDKController overrides context but not assetsController, debugManager,
     * optionsController or permissionsController, so those four read null anywhere in its tree.
     */
    val context: Context?
        get() = parentComponent?.context

    val networkManager: NetworkManager?
        get() = parentComponent?.networkManager

    /**
     * When this returns null, sendAnalyticsEvent drops the event.
     */
    val analyticsManager: AnalyticsManager?
        get() = parentComponent?.analyticsManager

    val configManager: ConfigManager?
        get() = parentComponent?.configManager

    val assetsController: AssetsController?
        get() = parentComponent?.assetsController

    val debugManager: DebugManager?
        get() = parentComponent?.debugManager

    val optionsController: OptionsController?
        get() = parentComponent?.optionsController

    val permissionsController: PermissionsController?
        get() = parentComponent?.permissionsController

    val experimentsManager: ExperimentsManager?
        get() = parentComponent?.experimentsManager

    val apiFeaturesManager: ApiFeaturesManager?
        get() = parentComponent?.apiFeaturesManager

    val sandboxBrowserController: SandboxBrowserController?
        get() = parentComponent?.sandboxBrowserController
}
