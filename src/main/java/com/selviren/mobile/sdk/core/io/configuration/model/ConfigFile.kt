package com.selviren.mobile.sdk.core.io.configuration.model

import com.google.gson.annotations.SerializedName
import com.selviren.mobile.sdk.core.io.assets.manager.config.ConfigManager
import com.selviren.mobile.sdk.core.io.configuration.model.config.Configuration
import com.selviren.mobile.sdk.core.util.ParserUtil

/** The SDK's configuration file, as read from the configuration document. */
data class ConfigFile(
    @SerializedName("configuration") val configuration: Configuration?
)

/** The configuration document the manager holds, read as a [ConfigFile]; null while it has none. */
fun ConfigManager.getConfigFile(): ConfigFile? =
    configuration?.let { ParserUtil.jsonToObjectFromGson<ConfigFile>(it.toString()) }
