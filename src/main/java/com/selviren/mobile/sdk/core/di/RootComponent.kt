package com.selviren.mobile.sdk.core.di

/**
 * Base interface for component that can act as roots in SDK component hierarchy.
 */
internal interface RootComponent : SdkComponent
