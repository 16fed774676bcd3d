package com.selviren.mobile.sdk.core.natives.options

import com.selviren.mobile.sdk.core.Integration

/** The options a component tree was set up with: its integration. */
class OptionsController(val integration: Integration)
